/*
 * Lets Android carry a PostalSerialiser in a Parcel. writeToParcel and CREATOR each open a fresh
 * IdentityCollection and pass it to the static write and read. Those methods put an identity key
 * first, then name, address, lat and lng as strings. An instance met again in the same pass is
 * written as its key alone and read back as the object already built.
 */
package ca.jalvilia.radiox.model.starx.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostalSerialiser$$Parcelable implements Parcelable, ParcelWrapper<PostalSerialiser> {
    private PostalSerialiser postalSerialiser;

    public PostalSerialiser$$Parcelable(PostalSerialiser postalSerialiser) {
        this.postalSerialiser = postalSerialiser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Starting a new collection here limits identity sharing to this single write.
        write(postalSerialiser, parcel, i, new IdentityCollection());
    }

    public static void write(PostalSerialiser postalSerialiser, Parcel parcel, int i, IdentityCollection map) {
        // -1 means the instance is new to this pass, so its fields follow. Any other value is a
        // key seen before, and only that key is written.
        int identity = map.getKey(postalSerialiser);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(postalSerialiser));
        // The write order of name, address, lat and lng must equal read's. A field changed on one
        // side only shifts every later string. lat and lng travel as strings, not numbers, and any
        // of the four may be null.
        parcel.writeString(postalSerialiser.name);
        parcel.writeString(postalSerialiser.address);
        parcel.writeString(postalSerialiser.lat);
        parcel.writeString(postalSerialiser.lng);
    }

    @Override
    public PostalSerialiser getParcel() {
        return postalSerialiser;
    }

    public static PostalSerialiser read(Parcel parcel, IdentityCollection map) {
        PostalSerialiser postalSerialiser;
        int identity = parcel.readInt();
        // A known key whose entry is still reserved points back into an object mid-read, so
        // deserialization throws rather than return a partial instance.
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (PostalSerialiser) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The object is registered before its strings are read. Afterwards it is also stored under
        // the parcel's identity, so later back-references find it.
        int reservation = map.reserve();
        postalSerialiser = new PostalSerialiser();
        map.put(reservation, postalSerialiser);
        postalSerialiser.name = parcel.readString();
        postalSerialiser.address = parcel.readString();
        postalSerialiser.lat = parcel.readString();
        postalSerialiser.lng = parcel.readString();
        map.put(identity, postalSerialiser);
        return postalSerialiser;
    }


    /**
     * Android requires this static CREATOR field to rebuild the wrapper. It reads with its own
     * fresh collection.
     */
    public static final Creator<PostalSerialiser$$Parcelable> CREATOR = new Creator<PostalSerialiser$$Parcelable>() {
        public PostalSerialiser$$Parcelable createFromParcel(Parcel parcel) {
            return new PostalSerialiser$$Parcelable(PostalSerialiser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PostalSerialiser$$Parcelable[] newArray(int i) {
            return new PostalSerialiser$$Parcelable[i];
        }
    };
}
