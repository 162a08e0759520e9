/*
 * Lets Android carry a PhoneSerialiser in a Parcel. writeToParcel and CREATOR each create a fresh
 * IdentityCollection and hand it to the static write and read. Those methods emit or consume an
 * identity key, then name, entity, visibility and number. Within one pass the collection turns a
 * repeated instance into just its key on writing, and back into the same object on reading.
 */
package ca.jalvilia.radiox.model.starx.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhoneSerialiser$$Parcelable implements Parcelable, ParcelWrapper<PhoneSerialiser> {
    private PhoneSerialiser phoneSerialiser;

    public PhoneSerialiser$$Parcelable(PhoneSerialiser phoneSerialiser) {
        this.phoneSerialiser = phoneSerialiser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The collection is new for every call, so keys never carry over between separate parcels.
        write(phoneSerialiser, parcel, i, new IdentityCollection());
    }

    public static void write(PhoneSerialiser phoneSerialiser, Parcel parcel, int i, IdentityCollection map) {
        // A result of -1 means this instance has not been written in this pass. Any other result
        // is its key, and only that int is written.
        int identity = map.getKey(phoneSerialiser);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(phoneSerialiser));
        // Strings go out in exactly the order read takes them back. Adding or reordering a field
        // on one side only misaligns every later value. Null strings are kept, as Parcel's
        // writeString and readString allow null.
        parcel.writeString(phoneSerialiser.name);
        parcel.writeString(phoneSerialiser.entity);
        parcel.writeString(phoneSerialiser.visibility);
        parcel.writeString(phoneSerialiser.number);
    }

    @Override
    public PhoneSerialiser getParcel() {
        return phoneSerialiser;
    }

    public static PhoneSerialiser read(Parcel parcel, IdentityCollection map) {
        PhoneSerialiser phoneSerialiser;
        int identity = parcel.readInt();
        // Seeing a known key that is still only reserved means the parcel refers back into an
        // object still being built, so it throws instead of returning a half-read instance.
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (PhoneSerialiser) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The object is put in the map before its fields are read, then stored again under the
        // parcel's identity so that later references to that key return it.
        int reservation = map.reserve();
        phoneSerialiser = new PhoneSerialiser();
        map.put(reservation, phoneSerialiser);
        phoneSerialiser.name = parcel.readString();
        phoneSerialiser.entity = parcel.readString();
        phoneSerialiser.visibility = parcel.readString();
        phoneSerialiser.number = parcel.readString();
        map.put(identity, phoneSerialiser);
        return phoneSerialiser;
    }


    /**
     * Android requires this static CREATOR field to rebuild the wrapper. Each call reads with its
     * own fresh collection.
     */
    public static final Creator<PhoneSerialiser$$Parcelable> CREATOR = new Creator<PhoneSerialiser$$Parcelable>() {
        public PhoneSerialiser$$Parcelable createFromParcel(Parcel parcel) {
            return new PhoneSerialiser$$Parcelable(PhoneSerialiser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PhoneSerialiser$$Parcelable[] newArray(int i) {
            return new PhoneSerialiser$$Parcelable[i];
        }
    };
}
