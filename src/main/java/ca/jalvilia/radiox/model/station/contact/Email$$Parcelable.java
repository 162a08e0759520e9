/*
 * Serializes an Email into a Parcel as an identity integer followed by its name, description, type
 * and address strings, and rebuilds it in that same order. Contact$$Parcelable calls the static
 * write and read for each list entry with its own shared IdentityCollection, while writeToParcel
 * and the CREATOR start a fresh one for a standalone Email. An Email seen again in one pass costs
 * only its identity.
 */
package ca.jalvilia.radiox.model.station.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Email$$Parcelable
    implements Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.station.contact.Email>
{

    private ca.jalvilia.radiox.model.station.contact.Email email;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Email$$Parcelable>CREATOR = new Creator<Email$$Parcelable>() {


        public Email$$Parcelable createFromParcel(Parcel parcel) {
            return new Email$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Email$$Parcelable[] newArray(int size) {
            return new Email$$Parcelable[size] ;
        }

    }
    ;

    public Email$$Parcelable(ca.jalvilia.radiox.model.station.contact.Email email) {
        super();
        this.email = email;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(email, parcel, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.station.contact.Email email, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(email);
        // Any key other than -1 means the same Email object, possibly listed twice in one contact,
        // was already written, so only its identity follows.
        if (identity != -1 ) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(email);
            parcel .writeInt(identity);
            parcel .writeString(email .name);
            parcel .writeString(email .description);
            // The type is stored by its constant name, and a null type stays null.
            parcel .writeString((email .type == null?null:email .type.name()));
            parcel .writeString(email .email);
        }
    }

    public ca.jalvilia.radiox.model.station.contact.Email getParcel() {
        return email;
    }

    public static ca.jalvilia.radiox.model.station.contact.Email read(Parcel parcel, IdentityCollection identityMap) {
        ca.jalvilia.radiox.model.station.contact.Email email;
        int identity = parcel .readInt();
        // On read a repeated identity returns the earlier Email instance, so both list slots point
        // to one object again.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            // The placeholder reservation is replaced by the real identity once all four strings
            // have been read.
            int reservation = identityMap .reserve();
            email = new ca.jalvilia.radiox.model.station.contact.Email();
            identityMap .put(reservation, email);
            email .name = parcel .readString();
            email .description = parcel .readString();
            String typeName = parcel .readString();
            // Names are looked up in Contact.TypeItem; a name that matches no constant makes
            // Enum.valueOf throw IllegalArgumentException.
            email .type = (typeName == null?null:Enum.valueOf(ca.jalvilia.radiox.model.station.contact.Contact.TypeItem.class, typeName));
            email .email = parcel .readString();
            identityMap .put(identity, email);
        }
        return email;
    }

}
