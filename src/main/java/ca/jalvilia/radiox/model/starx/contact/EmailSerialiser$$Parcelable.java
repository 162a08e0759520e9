/*
 * Lets Android carry an EmailSerialiser in a Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Those methods put the object's
 * identity key first and then its four strings in one fixed order. The shared collection means an
 * instance met twice in one pass is written the second time as a bare key and read back as the
 * same object.
 */
package ca.jalvilia.radiox.model.starx.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmailSerialiser$$Parcelable implements Parcelable, ParcelWrapper<EmailSerialiser> {
    private EmailSerialiser emailSerialiser;

    public EmailSerialiser$$Parcelable(EmailSerialiser emailSerialiser) {
        this.emailSerialiser = emailSerialiser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new collection for each call means identity keys hold only within this one write.
        write(emailSerialiser, parcel, i, new IdentityCollection());
    }

    public static void write(EmailSerialiser emailSerialiser, Parcel parcel, int i, IdentityCollection map) {
        // getKey gives -1 for an object not yet written in this pass. Otherwise only its key goes
        // out, so a repeated instance costs one int.
        int identity = map.getKey(emailSerialiser);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(emailSerialiser));
        // The order must match read: name, entity, visibility, email. A field added or moved on
        // one side only shifts every later string. Null strings survive, since Parcel's
        // writeString and readString keep null.
        parcel.writeString(emailSerialiser.name);
        parcel.writeString(emailSerialiser.entity);
        parcel.writeString(emailSerialiser.visibility);
        parcel.writeString(emailSerialiser.email);
    }

    @Override
    public EmailSerialiser getParcel() {
        return emailSerialiser;
    }

    public static EmailSerialiser read(Parcel parcel, IdentityCollection map) {
        EmailSerialiser emailSerialiser;
        int identity = parcel.readInt();
        // A known identity that is still reserved points back at an object whose fields are still
        // being read, so reading stops with an exception.
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (EmailSerialiser) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new object is registered before its fields are read. At the end it is also stored
        // under the parcel's identity, so later back-references resolve to it.
        int reservation = map.reserve();
        emailSerialiser = new EmailSerialiser();
        map.put(reservation, emailSerialiser);
        emailSerialiser.name = parcel.readString();
        emailSerialiser.entity = parcel.readString();
        emailSerialiser.visibility = parcel.readString();
        emailSerialiser.email = parcel.readString();
        map.put(identity, emailSerialiser);
        return emailSerialiser;
    }


    /**
     * Android requires this static CREATOR field to rebuild the wrapper. Like writeToParcel, it
     * reads with a fresh collection.
     */
    public static final Creator<EmailSerialiser$$Parcelable> CREATOR = new Creator<EmailSerialiser$$Parcelable>() {
        public EmailSerialiser$$Parcelable createFromParcel(Parcel parcel) {
            return new EmailSerialiser$$Parcelable(EmailSerialiser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public EmailSerialiser$$Parcelable[] newArray(int i) {
            return new EmailSerialiser$$Parcelable[i];
        }
    };
}
