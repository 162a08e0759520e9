/*
 * Wraps a ShowImagesSerializer for an Android Parcel by writing its seven string fields after an
 * identity key. writeToParcel and CREATOR start a fresh IdentityCollection, and the static write
 * and read do the work so that an enclosing wrapper can share its map. Strings are written flat
 * with Parcel.writeString, so read must take them back in the same order, starting with
 * appSchedule and ending with appOnair.
 */
package ca.jalvilia.radiox.model.starx.onair;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShowImagesSerializer$$Parcelable implements android.os.Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer> {
    /**
     * The wrapped image set, assigned by the constructor and handed back by getParcel.
     */
    private ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer showImagesSerializer$$0;

    public ShowImagesSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer showImagesSerializer$$2) {
        showImagesSerializer$$0 = showImagesSerializer$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A new identity map is created per top-level write, so keys never carry over between
        // parcels.
        write(showImagesSerializer$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer showImagesSerializer$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(showImagesSerializer$$1);
        // A value other than -1 means this object was already written, and only its key is
        // emitted.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The key from registering the object comes before its strings, which is where read
            // expects it.
            parcel$$3.writeInt(identityMap$$1.put(showImagesSerializer$$1));
            // Parcel.writeString accepts null and readString returns null for it, so missing
            // images survive the round trip as null.
            parcel$$3.writeString(showImagesSerializer$$1.appSchedule);
            parcel$$3.writeString(showImagesSerializer$$1.webHeader);
            parcel$$3.writeString(showImagesSerializer$$1.appFeature);
            parcel$$3.writeString(showImagesSerializer$$1.webWideHeroFeature);
            parcel$$3.writeString(showImagesSerializer$$1.webCoverArt);
            parcel$$3.writeString(showImagesSerializer$$1.webFanartFeature);
            parcel$$3.writeString(showImagesSerializer$$1.appOnair);
        }
    }

    @Override
    public ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer getParcel() {
        return showImagesSerializer$$0;
    }

    public static final android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable>() {
        @Override
        public ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable[] newArray(int size) {
            return new ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer$$Parcelable[size];
        }
    };

    /**
     * Reads the key first, then either returns the object already built for it or builds a new one
     * from the seven strings that follow.
     */
    public static ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A key that is only reserved names an object still being read, which signals a loop,
            // so reading fails.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer) identityMap$$2.get(identity$$2);
        }
        // The new object is stored under a reserved slot while its strings are read, and then
        // under the stream key.
        int key$$3 = identityMap$$2.reserve();
        ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer showImagesSerializer$$4 = new ca.jalvilia.radiox.model.starx.onair.ShowImagesSerializer();
        identityMap$$2.put(key$$3, showImagesSerializer$$4);
        // The seven reads follow the write order; a field added to write must be read at the same
        // position here.
        showImagesSerializer$$4.appSchedule = parcel$$5.readString();
        showImagesSerializer$$4.webHeader = parcel$$5.readString();
        showImagesSerializer$$4.appFeature = parcel$$5.readString();
        showImagesSerializer$$4.webWideHeroFeature = parcel$$5.readString();
        showImagesSerializer$$4.webCoverArt = parcel$$5.readString();
        showImagesSerializer$$4.webFanartFeature = parcel$$5.readString();
        showImagesSerializer$$4.appOnair = parcel$$5.readString();
        // Later references to this key in the same parcel return this instance.
        identityMap$$2.put(identity$$2, showImagesSerializer$$4);
        return showImagesSerializer$$4;
    }
}
