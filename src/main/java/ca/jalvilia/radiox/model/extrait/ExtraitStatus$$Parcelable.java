/*
 * Wraps an ExtraitStatus for Android parceling. After the int identity, a new status writes
 * availability as a string and the two booleans as ints, and read restores them in the same order.
 * Extrait's wrapper calls the static methods with its shared collection, so a status object shared
 * by several items comes back shared.
 */
package ca.jalvilia.radiox.model.extrait;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtraitStatus$$Parcelable implements Parcelable, ParcelWrapper<ExtraitStatus> {
    private ExtraitStatus extraitStatus;
    public static final Parcelable.Creator<ExtraitStatus$$Parcelable> CREATOR = new Parcelable.Creator<ExtraitStatus$$Parcelable>() {
        public ExtraitStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new ExtraitStatus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ExtraitStatus$$Parcelable[] newArray(int size) {
            return new ExtraitStatus$$Parcelable[size];
        }
    };

    public ExtraitStatus$$Parcelable(ExtraitStatus extraitStatus) {
        this.extraitStatus = extraitStatus;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(extraitStatus, parcel, flags, new IdentityCollection());
    }

    public static void write(ExtraitStatus extraitStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(extraitStatus);
        // A status already written in this pass is sent as its identity with no fields.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(extraitStatus));
            parcel.writeString(extraitStatus.availability);
            // Booleans travel as ints: true becomes 1 and false becomes 0.
            parcel.writeInt((extraitStatus.isFeatured ? 1 : 0));
            parcel.writeInt((extraitStatus.isBreaking ? 1 : 0));
        }
    }

    public int describeContents() {
        return 0;
    }

    public ExtraitStatus getParcel() {
        return extraitStatus;
    }

    public static ExtraitStatus read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        ExtraitStatus extraitStatus;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            extraitStatus = (ExtraitStatus) identityMap.get(identity);
        } else {
            // The new instance is registered under a reserved key before its fields are read, then
            // under the written identity once it is complete.
            int key = identityMap.reserve();
            extraitStatus = new ExtraitStatus();
            identityMap.put(key, extraitStatus);
            extraitStatus.availability = parcel.readString();
            // Only exactly 1 reads back as true, so 0 or any other int gives false.
            extraitStatus.isFeatured = parcel.readInt() == 1;
            extraitStatus.isBreaking = parcel.readInt() == 1;
            identityMap.put(identity, extraitStatus);
        }
        return extraitStatus;
    }
}
