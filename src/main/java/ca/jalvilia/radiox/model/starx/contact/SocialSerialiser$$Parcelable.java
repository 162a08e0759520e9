/*
 * Lets Android carry a SocialSerialiser in a Parcel. writeToParcel and CREATOR each make a fresh
 * IdentityCollection for the static write and read. Those methods emit or consume an identity key,
 * then entity, facebook, twitter and instagram in a fixed order. Inside one pass the collection
 * makes a repeated instance cost one key on writing, and resolve to the same object on reading.
 */
package ca.jalvilia.radiox.model.starx.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialSerialiser$$Parcelable implements Parcelable, ParcelWrapper<SocialSerialiser> {
    private SocialSerialiser socialSerialiser;

    public SocialSerialiser$$Parcelable(SocialSerialiser socialSerialiser) {
        this.socialSerialiser = socialSerialiser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh collection per call means keys from an earlier parcel never leak into this one.
        write(socialSerialiser, parcel, i, new IdentityCollection());
    }

    public static void write(SocialSerialiser socialSerialiser, Parcel parcel, int i, IdentityCollection map) {
        // getKey returns -1 for an instance not yet written in this pass. Any other value is its
        // earlier key, written alone, so the four strings are not repeated.
        int identity = map.getKey(socialSerialiser);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(socialSerialiser));
        // This order of entity, facebook, twitter, instagram must match read exactly. Adding or
        // moving a field on one side only misaligns every later string. Null values pass through,
        // as Parcel's writeString and readString accept null.
        parcel.writeString(socialSerialiser.entity);
        parcel.writeString(socialSerialiser.facebook);
        parcel.writeString(socialSerialiser.twitter);
        parcel.writeString(socialSerialiser.instagram);
    }

    @Override
    public SocialSerialiser getParcel() {
        return socialSerialiser;
    }

    public static SocialSerialiser read(Parcel parcel, IdentityCollection map) {
        SocialSerialiser socialSerialiser;
        int identity = parcel.readInt();
        // An identity already in the map but still reserved means the parcel refers back to an
        // object whose fields are being read, so reading cannot continue and throws.
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (SocialSerialiser) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The object enters the map before its fields are read. Once filled, it is stored under
        // the parcel's identity as well, so later references to that key return it.
        int reservation = map.reserve();
        socialSerialiser = new SocialSerialiser();
        map.put(reservation, socialSerialiser);
        socialSerialiser.entity = parcel.readString();
        socialSerialiser.facebook = parcel.readString();
        socialSerialiser.twitter = parcel.readString();
        socialSerialiser.instagram = parcel.readString();
        map.put(identity, socialSerialiser);
        return socialSerialiser;
    }


    /**
     * Android requires this static CREATOR field to rebuild the wrapper. It always reads with a
     * fresh collection, matching writeToParcel.
     */
    public static final Creator<SocialSerialiser$$Parcelable> CREATOR = new Creator<SocialSerialiser$$Parcelable>() {
        public SocialSerialiser$$Parcelable createFromParcel(Parcel parcel) {
            return new SocialSerialiser$$Parcelable(SocialSerialiser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SocialSerialiser$$Parcelable[] newArray(int i) {
            return new SocialSerialiser$$Parcelable[i];
        }
    };
}
