/*
 * Wraps a ContactSerialiser for Android parcels, writing its four lists of contact entries in the
 * order phone, social, postal, email. Each list is stored as a count followed by its elements. The
 * elements go through their own $$Parcelable helpers, which share one IdentityCollection. Through
 * that collection, an object reached twice in one pass is written once and read back as the same
 * instance.
 */
package ca.jalvilia.radiox.model.starx.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactSerialiser$$Parcelable implements Parcelable, ParcelWrapper<ContactSerialiser> {
    private ContactSerialiser contactSerialiser;

    public ContactSerialiser$$Parcelable(ContactSerialiser contactSerialiser) {
        this.contactSerialiser = contactSerialiser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a new IdentityCollection, so identities written here are
        // local to this parcel.
        write(contactSerialiser, parcel, i, new IdentityCollection());
    }

    public static void write(ContactSerialiser contactSerialiser, Parcel parcel, int i, IdentityCollection map) {
        // A non -1 result means this contact was already written in this pass, so only its
        // identity is stored.
        int identity = map.getKey(contactSerialiser);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity must come before the lists, because read takes it as the first int.
        parcel.writeInt(map.put(contactSerialiser));
        // A count of -1 marks a null list, while 0 marks an empty one. The two stay distinct after
        // a round trip.
        if (contactSerialiser.phone == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactSerialiser.phone.size());
            // Each element is written after the count. A phone list of two entries writes 2
            // followed by two PhoneSerialiser records.
            for (PhoneSerialiser phone : contactSerialiser.phone) {
                PhoneSerialiser$$Parcelable.write(phone, parcel, i, map);
            }
        }
        if (contactSerialiser.social == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactSerialiser.social.size());
            for (SocialSerialiser social : contactSerialiser.social) {
                SocialSerialiser$$Parcelable.write(social, parcel, i, map);
            }
        }
        if (contactSerialiser.postal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactSerialiser.postal.size());
            for (PostalSerialiser postal : contactSerialiser.postal) {
                PostalSerialiser$$Parcelable.write(postal, parcel, i, map);
            }
        }
        // The list order here, phone, social, postal then email, differs from the field
        // declaration order. It must stay identical to the order in read.
        if (contactSerialiser.email == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactSerialiser.email.size());
            for (EmailSerialiser email : contactSerialiser.email) {
                EmailSerialiser$$Parcelable.write(email, parcel, i, map);
            }
        }
    }

    @Override
    public ContactSerialiser getParcel() {
        return contactSerialiser;
    }

    /**
     * Rebuilds a contact from the identity and the four count-prefixed lists, or returns the
     * instance already built for a repeated identity.
     */
    public static ContactSerialiser read(Parcel parcel, IdentityCollection map) {
        ContactSerialiser contactSerialiser;
        // One counter is reused for all four loops and is reset to 0 before each one.
        int i = 0;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            // A reserved identity belongs to an object still under construction, so it cannot be
            // returned and an exception is thrown.
            if (!map.isReserved(identity)) {
                return (ContactSerialiser) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = map.reserve();
        contactSerialiser = new ContactSerialiser();
        // The empty contact is put under a reservation before its lists are read, so nested reads
        // can see it exists.
        map.put(reservation, contactSerialiser);
        int size = parcel.readInt();
        // A negative count yields a null list. In that case the loop below does not run, because i
        // starts at 0 and 0 < -1 is false.
        List<PhoneSerialiser> phoneList = size < 0 ? null : new ArrayList(size);
        while (i < size) {
            phoneList.add(PhoneSerialiser$$Parcelable.read(parcel, map));
            i++;
        }
        contactSerialiser.phone = phoneList;
        i = 0;
        size = parcel.readInt();
        List<SocialSerialiser> socialList = size < 0 ? null : new ArrayList(size);
        while (i < size) {
            socialList.add(SocialSerialiser$$Parcelable.read(parcel, map));
            i++;
        }
        contactSerialiser.social = socialList;
        i = 0;
        size = parcel.readInt();
        List<PostalSerialiser> postalList = size < 0 ? null : new ArrayList(size);
        while (i < size) {
            postalList.add(PostalSerialiser$$Parcelable.read(parcel, map));
            i++;
        }
        contactSerialiser.postal = postalList;
        i = 0;
        size = parcel.readInt();
        List<EmailSerialiser> emailList = size < 0 ? null : new ArrayList(size);
        while (i < size) {
            emailList.add(EmailSerialiser$$Parcelable.read(parcel, map));
            i++;
        }
        contactSerialiser.email = emailList;
        // Files the finished contact under the identity read from the parcel, for any later
        // reference to it.
        map.put(identity, contactSerialiser);
        return contactSerialiser;
    }


    public static final Creator<ContactSerialiser$$Parcelable> CREATOR = new Creator<ContactSerialiser$$Parcelable>() {
        public ContactSerialiser$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read mirrors writeToParcel.
            return new ContactSerialiser$$Parcelable(ContactSerialiser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContactSerialiser$$Parcelable[] newArray(int i) {
            return new ContactSerialiser$$Parcelable[i];
        }
    };
}
