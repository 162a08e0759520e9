/*
 * Wraps an RNCBaseError so Android can pass it in a Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which other code can also
 * call with a shared collection. Each record starts with an int identity. An object already seen
 * in the same pass is written as that int alone, and read returns the instance stored under it.
 * Otherwise errorMessage and errorDevHash follow in that order, and read must take them back in
 * the same order.
 */
package ca.jalvilia.radiox.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RNCBaseError$$Parcelable implements Parcelable, ParcelWrapper<RNCBaseError> {
    private RNCBaseError baseError;
    public static final Parcelable.Creator<RNCBaseError$$Parcelable> CREATOR = new Parcelable.Creator<RNCBaseError$$Parcelable>() {
        public RNCBaseError$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level read gets its own identity collection, so identities never carry
            // over from one parcel to another.
            return new RNCBaseError$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RNCBaseError$$Parcelable[] newArray(int size) {
            return new RNCBaseError$$Parcelable[size];
        }
    };

    public RNCBaseError$$Parcelable(RNCBaseError baseError) {
        this.baseError = baseError;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(baseError, parcel, flags, new IdentityCollection());
    }

    public static void write(RNCBaseError baseError, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass; any other value means only
        // that identity is written.
        int identity = identityMap.getKey(baseError);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(baseError));
            parcel.writeString(baseError.errorMessage);
            parcel.writeString(baseError.errorDevHash);
        }
    }

    public int describeContents() {
        return 0;
    }

    public RNCBaseError getParcel() {
        return baseError;
    }

    public static RNCBaseError read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        RNCBaseError baseError;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            baseError = (RNCBaseError) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            baseError = new RNCBaseError();
            identityMap.put(key, baseError);
            baseError.errorMessage = parcel.readString();
            baseError.errorDevHash = parcel.readString();
            identityMap.put(identity, baseError);
        }
        return baseError;
    }
}
