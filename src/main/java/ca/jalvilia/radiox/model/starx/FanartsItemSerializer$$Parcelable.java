/*
 * Parcels a FanartsItemSerializer as its identity key and its url string, using the same
 * IdentityCollection scheme as the other wrappers. An object that repeats is written once and
 * referenced by key after that. read builds each object once and returns that instance for every
 * later reference.
 */
package ca.jalvilia.radiox.model.starx;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FanartsItemSerializer$$Parcelable implements Parcelable, ParcelWrapper<FanartsItemSerializer> {
    private FanartsItemSerializer fanartsItemSerializer;

    public FanartsItemSerializer$$Parcelable(FanartsItemSerializer fanartsItemSerializer) {
        this.fanartsItemSerializer = fanartsItemSerializer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(fanartsItemSerializer, parcel, i, new IdentityCollection());
    }

    public static void write(FanartsItemSerializer fanartsItemSerializer, Parcel parcel, int i, IdentityCollection map) {
        // -1 means this object has not been written yet in this parcel. Any other key means only
        // that key is written.
        int identity = map.getKey(fanartsItemSerializer);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(fanartsItemSerializer));
        parcel.writeString(fanartsItemSerializer.url);
    }

    @Override
    public FanartsItemSerializer getParcel() {
        return fanartsItemSerializer;
    }

    public static FanartsItemSerializer read(Parcel parcel, IdentityCollection map) {
        FanartsItemSerializer fanartsItemSerializer;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (FanartsItemSerializer) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // A slot is reserved before the object is built, so a reference back to it while it is
        // being read is caught as a loop instead of recursing.
        int reservation = map.reserve();
        fanartsItemSerializer = new FanartsItemSerializer();
        map.put(reservation, fanartsItemSerializer);
        fanartsItemSerializer.url = parcel.readString();
        map.put(identity, fanartsItemSerializer);
        return fanartsItemSerializer;
    }


    public static final Creator<FanartsItemSerializer$$Parcelable> CREATOR = new Creator<FanartsItemSerializer$$Parcelable>() {
        public FanartsItemSerializer$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh map, so keys from one parcel never resolve
            // into another.
            return new FanartsItemSerializer$$Parcelable(FanartsItemSerializer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FanartsItemSerializer$$Parcelable[] newArray(int i) {
            return new FanartsItemSerializer$$Parcelable[i];
        }
    };
}
