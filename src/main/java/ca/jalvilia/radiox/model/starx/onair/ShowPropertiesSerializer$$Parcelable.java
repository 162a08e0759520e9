/*
 * Wraps a ShowPropertiesSerializer for an Android Parcel by writing its four Boolean flags after
 * an identity key. Each flag takes one or two ints so that null survives the round trip: -1 alone
 * for null, or 1 followed by 1 or 0. writeToParcel and CREATOR create the IdentityCollection, and
 * the static write and read hold the encoding. read must decode the flags in the write order
 * talkShow, musicShow, recorded, showOnApp.
 */
package ca.jalvilia.radiox.model.starx.onair;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShowPropertiesSerializer$$Parcelable implements android.os.Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer> {
    /**
     * The wrapped flags object, returned as is by getParcel.
     */
    private ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer showPropertiesSerializer$$0;

    public ShowPropertiesSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer showPropertiesSerializer$$2) {
        showPropertiesSerializer$$0 = showPropertiesSerializer$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A fresh identity map per top-level write.
        write(showPropertiesSerializer$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer showPropertiesSerializer$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(showPropertiesSerializer$$1);
        // This object was already written in this parcel, so only its key is emitted.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The object is registered and its key written before the flags, matching the order
            // read expects.
            parcel$$3.writeInt(identityMap$$1.put(showPropertiesSerializer$$1));
            // The marker int tells read whether a value follows: -1 for null with nothing after
            // it, or 1 with the value in the next int.
            if (showPropertiesSerializer$$1.talkShow == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                // True is written as 1 and false as 0, so talkShow = true gives the ints 1, 1 and
                // talkShow = false gives 1, 0.
                parcel$$3.writeInt(showPropertiesSerializer$$1.talkShow ? 1 : 0);
            }
            if (showPropertiesSerializer$$1.musicShow == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(showPropertiesSerializer$$1.musicShow ? 1 : 0);
            }
            if (showPropertiesSerializer$$1.recorded == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(showPropertiesSerializer$$1.recorded ? 1 : 0);
            }
            if (showPropertiesSerializer$$1.showOnApp == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(showPropertiesSerializer$$1.showOnApp ? 1 : 0);
            }
        }
    }

    @Override
    public ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer getParcel() {
        return showPropertiesSerializer$$0;
    }

    public static final android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable>() {
        @Override
        public ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable[] newArray(int size) {
            return new ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer$$Parcelable[size];
        }
    };

    /**
     * Reads the key, reuses an existing instance for it if one is known, and otherwise rebuilds
     * the four flags from the stream.
     */
    public static ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A reserved key means the object is still being built, so reaching it again is a loop
            // and reading fails.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer) identityMap$$2.get(identity$$2);
        }
        // The empty object is placed under a reserved slot while its flags are read.
        int key$$3 = identityMap$$2.reserve();
        ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer showPropertiesSerializer$$4 = new ca.jalvilia.radiox.model.starx.onair.ShowPropertiesSerializer();
        identityMap$$2.put(key$$3, showPropertiesSerializer$$4);
        // The first readInt is the marker, and the second runs only when the marker is not
        // negative, which keeps the stream aligned. For example, the ints -1, 1, 1 give talkShow =
        // null and then musicShow = true.
        showPropertiesSerializer$$4.talkShow = parcel$$5.readInt() < 0 ? null : parcel$$5.readInt() == 1;
        showPropertiesSerializer$$4.musicShow = parcel$$5.readInt() < 0 ? null : parcel$$5.readInt() == 1;
        showPropertiesSerializer$$4.recorded = parcel$$5.readInt() < 0 ? null : parcel$$5.readInt() == 1;
        showPropertiesSerializer$$4.showOnApp = parcel$$5.readInt() < 0 ? null : parcel$$5.readInt() == 1;
        // Store the finished object under the stream key for any later reference in this parcel.
        identityMap$$2.put(identity$$2, showPropertiesSerializer$$4);
        return showPropertiesSerializer$$4;
    }
}
