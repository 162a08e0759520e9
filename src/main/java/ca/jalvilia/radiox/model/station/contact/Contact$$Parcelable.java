/*
 * Moves a Contact through an Android Parcel field by field, handing its phone and email lists to
 * Phone$$Parcelable and Email$$Parcelable and its two timestamps to RNCTime$$Parcelable. All
 * nested calls share the IdentityCollection passed in, so an object reached twice is written once
 * and is afterwards referenced by its integer identity. writeToParcel and the CREATOR create that
 * collection, and an enclosing wrapper can call the static write and read directly. The layout is
 * simply the order of the calls, so write and read must list the fields identically.
 */
package ca.jalvilia.radiox.model.station.contact;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.RNCTime$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contact$$Parcelable
    implements Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.station.contact.Contact>
{

    private ca.jalvilia.radiox.model.station.contact.Contact contact;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Contact$$Parcelable>CREATOR = new Creator<Contact$$Parcelable>() {


        public Contact$$Parcelable createFromParcel(Parcel parcel) {
            return new Contact$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Contact$$Parcelable[] newArray(int size) {
            return new Contact$$Parcelable[size] ;
        }

    }
    ;

    public Contact$$Parcelable(ca.jalvilia.radiox.model.station.contact.Contact contact) {
        super();
        this.contact = contact;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(contact, parcel, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.station.contact.Contact contact, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A -1 from getKey means this Contact is new to the collection; otherwise only its
        // identity is written, and read returns the earlier instance.
        int identity = identityMap .getKey(contact);
        if (identity != -1 ) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(contact);
            parcel .writeInt(identity);
            parcel .writeString(contact .address);
            parcel .writeString(contact .lng);
            parcel .writeString(contact .facebook);
            parcel .writeString(contact .description);
            // Each list is prefixed by its size, with -1 reserved for null; an empty list writes 0
            // and comes back as an empty ArrayList, not null.
            if (contact .phones == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(contact .phones.size());
                Iterator<ca.jalvilia.radiox.model.station.contact.Phone> phoneIterator = contact .phones.iterator();
                while (phoneIterator .hasNext()) {
                    ca.jalvilia.radiox.model.station.contact.Phone phone = phoneIterator .next();
                    Phone$$Parcelable.write(phone, parcel, flags, identityMap);
                }
            }
            parcel .writeString(contact .instagram);
            // The enum travels as its constant name, or as a null string when unset; read turns it
            // back with Enum.valueOf.
            parcel .writeString((contact .typeOfContact == null?null:contact .typeOfContact.name()));
            if (contact .emails == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(contact .emails.size());
                Iterator<ca.jalvilia.radiox.model.station.contact.Email> emailIterator = contact .emails.iterator();
                while (emailIterator .hasNext()) {
                    ca.jalvilia.radiox.model.station.contact.Email email = emailIterator .next();
                    Email$$Parcelable.write(email, parcel, flags, identityMap);
                }
            }
            RNCTime$$Parcelable.write(contact .createdAt, parcel, flags, identityMap);
            parcel .writeString(contact .twitter);
            parcel .writeString(contact .callsign);
            parcel .writeString(contact .name);
            parcel .writeString(contact .lat);
            parcel .writeString(contact .uniqueIdentifier);
            RNCTime$$Parcelable.write(contact .updatedAt, parcel, flags, identityMap);
        }
    }

    public ca.jalvilia.radiox.model.station.contact.Contact getParcel() {
        return contact;
    }

    public static ca.jalvilia.radiox.model.station.contact.Contact read(Parcel parcel, IdentityCollection identityMap) {
        ca.jalvilia.radiox.model.station.contact.Contact contact;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            // The new Contact is reserved and stored before the nested phones and emails are read,
            // so a nested record that refers back to this identity finds it reserved and raises
            // ParcelerRuntimeException instead of looping.
            int reservation = identityMap .reserve();
            contact = new ca.jalvilia.radiox.model.station.contact.Contact();
            identityMap .put(reservation, contact);
            contact .address = parcel .readString();
            contact .lng = parcel .readString();
            contact .facebook = parcel .readString();
            contact .description = parcel .readString();
            int phoneCount = parcel .readInt();
            ArrayList<ca.jalvilia.radiox.model.station.contact.Phone> phones;
            // A negative count restores null. A count of 3 allocates capacity 3 and then loops
            // three times, each call consuming one phone record or a bare identity.
            if (phoneCount < 0) {
                phones = null;
            } else {
                phones = new ArrayList<ca.jalvilia.radiox.model.station.contact.Phone>( phoneCount );
                while (phoneCount > 0) {
                    phones .add(Phone$$Parcelable.read(parcel, identityMap));
                    phoneCount--;
                }
            }
            contact .phones = phones;
            contact .instagram = parcel .readString();
            String typeName = parcel .readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no constant of
            // Contact.Type, for instance after a constant is renamed.
            contact .typeOfContact = (typeName == null?null:Enum.valueOf(ca.jalvilia.radiox.model.station.contact.Contact.Type.class, typeName));
            int emailCount = parcel .readInt();
            ArrayList<ca.jalvilia.radiox.model.station.contact.Email> emails;
            if (emailCount < 0) {
                emails = null;
            } else {
                emails = new ArrayList<ca.jalvilia.radiox.model.station.contact.Email>( emailCount );
                while (emailCount > 0) {
                    emails .add(Email$$Parcelable.read(parcel, identityMap));
                    emailCount--;
                }
            }
            contact .emails = emails;
            // The timestamps sit at different points in the stream, createdAt after the emails and
            // updatedAt last, which matches write.
            contact .createdAt = RNCTime$$Parcelable.read(parcel, identityMap);
            contact .twitter = parcel .readString();
            contact .callsign = parcel .readString();
            contact .name = parcel .readString();
            contact .lat = parcel .readString();
            contact .uniqueIdentifier = parcel .readString();
            contact .updatedAt = RNCTime$$Parcelable.read(parcel, identityMap);
            // Storing the Contact under the identity read from the parcel lets later bare
            // references to that number in the same read resolve to this Contact.
            identityMap .put(identity, contact);
        }
        return contact;
    }

}
