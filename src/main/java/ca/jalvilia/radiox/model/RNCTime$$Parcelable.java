/*
 * Wraps an RNCTime for Android parceling. After the int identity, a new object writes date as a
 * Serializable, then the nullable timezoneType behind a -1/1 flag, then timezone and dateHuman as
 * strings. Read takes them back in the same order. Objects already written in the pass appear as
 * their identity alone, so shared instances come back shared.
 */
package ca.jalvilia.radiox.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RNCTime$$Parcelable implements Parcelable, ParcelWrapper<RNCTime> {
    private RNCTime time;
    public static final Parcelable.Creator<RNCTime$$Parcelable> CREATOR = new Parcelable.Creator<RNCTime$$Parcelable>() {
        public RNCTime$$Parcelable createFromParcel(Parcel parcel) {
            return new RNCTime$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RNCTime$$Parcelable[] newArray(int size) {
            return new RNCTime$$Parcelable[size];
        }
    };

    public RNCTime$$Parcelable(RNCTime time) {
        this.time = time;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(time, parcel, flags, new IdentityCollection());
    }

    public static void write(RNCTime time, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(time);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(time));
            // Date goes through Java serialization rather than a plain number, and read casts the
            // restored object back to Date.
            parcel.writeSerializable(time.date);
            // A timezoneType of 2 is written as 1 then 2, while null is written as -1 with no
            // value after it.
            if (time.timezoneType == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(time.timezoneType);
            }
            parcel.writeString(time.timezone);
            parcel.writeString(time.dateHuman);
        }
    }

    public int describeContents() {
        return 0;
    }

    public RNCTime getParcel() {
        return time;
    }

    public static RNCTime read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        RNCTime time;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            time = (RNCTime) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            time = new RNCTime();
            // The new object is registered under a reserved key before any of its fields are read.
            identityMap.put(key, time);
            time.date = (Date) parcel.readSerializable();
            // Reads the flag first, then reads the value only when the flag is not negative,
            // matching the write side.
            time.timezoneType = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            time.timezone = parcel.readString();
            time.dateHuman = parcel.readString();
            identityMap.put(identity, time);
        }
        return time;
    }
}
