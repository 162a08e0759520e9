/*
 * Wraps an RNCBaseMeta for Android parceling, using an int identity so that an object already
 * written in the pass is sent as that int alone. An object not seen before writes endpoint, then
 * the nullable statusCode, then status. Read must take the fields in exactly this order, or every
 * later value shifts.
 */
package ca.jalvilia.radiox.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RNCBaseMeta$$Parcelable implements Parcelable, ParcelWrapper<RNCBaseMeta> {
    private RNCBaseMeta baseMeta;
    public static final Parcelable.Creator<RNCBaseMeta$$Parcelable> CREATOR = new Parcelable.Creator<RNCBaseMeta$$Parcelable>() {
        public RNCBaseMeta$$Parcelable createFromParcel(Parcel parcel) {
            return new RNCBaseMeta$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RNCBaseMeta$$Parcelable[] newArray(int size) {
            return new RNCBaseMeta$$Parcelable[size];
        }
    };

    public RNCBaseMeta$$Parcelable(RNCBaseMeta baseMeta) {
        this.baseMeta = baseMeta;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(baseMeta, parcel, flags, new IdentityCollection());
    }

    public static void write(RNCBaseMeta baseMeta, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(baseMeta);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(baseMeta));
            parcel.writeString(baseMeta.endpoint);
            // A nullable Integer takes a flag int before its value: a null statusCode writes only
            // -1, while 404 writes 1 then 404.
            if (baseMeta.statusCode == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(baseMeta.statusCode);
            }
            parcel.writeString(baseMeta.status);
        }
    }

    public int describeContents() {
        return 0;
    }

    public RNCBaseMeta getParcel() {
        return baseMeta;
    }

    public static RNCBaseMeta read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        RNCBaseMeta baseMeta;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            baseMeta = (RNCBaseMeta) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            baseMeta = new RNCBaseMeta();
            identityMap.put(key, baseMeta);
            baseMeta.endpoint = parcel.readString();
            // The first readInt is the flag. The second is taken only when the flag is not
            // negative and is the value. For the ints 1, 404 this yields 404; for -1 it yields
            // null with no second read.
            baseMeta.statusCode = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            baseMeta.status = parcel.readString();
            // The finished object is stored under the written identity only after all its fields
            // are read, so later records carrying that identity resolve to this same instance.
            identityMap.put(identity, baseMeta);
        }
        return baseMeta;
    }
}
