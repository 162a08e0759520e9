/*
 * Wraps an RNCSonnerie so it can cross Android Parcel boundaries. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and then delegate to the static write and read. Those pass the
 * same collection down to the RNCTime and RNCSonnerieFile helpers, so every nested object is
 * numbered in one identity table. write and read must handle the fields in exactly the same order.
 */
package ca.jalvilia.radiox.model.sonnerie;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.RNCTime$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RNCSonnerie$$Parcelable implements Parcelable, ParcelWrapper<RNCSonnerie> {
    /**
     * Set once by the constructor or by CREATOR, and returned as-is by getParcel.
     */
    private RNCSonnerie sonnerie;

    public static final Creator<RNCSonnerie$$Parcelable> CREATOR = new Creator<RNCSonnerie$$Parcelable>() {
        @Override
        public RNCSonnerie$$Parcelable createFromParcel(Parcel parcel) {
            return new RNCSonnerie$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RNCSonnerie$$Parcelable[] newArray(int size) {
            return new RNCSonnerie$$Parcelable[size];
        }
    };

    public RNCSonnerie$$Parcelable(RNCSonnerie sonnerie) {
        this.sonnerie = sonnerie;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sonnerie, parcel, flags, new IdentityCollection());
    }

    public static void write(RNCSonnerie sonnerie, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass. Otherwise only its
        // identity int is emitted, so a second reference to the same instance costs one int, and
        // read resolves it back to that same object.
        int identity = identityMap.getKey(sonnerie);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object and returns its identity, which is written ahead of the
            // fields so read learns it first. The field order below (createdAt, crtcShortName,
            // slugName, files, showUniqueIdentifier, title, uniqueIdentifier, updatedAt, status)
            // must match read exactly; swapping two lines on one side shifts every later value.
            parcel.writeInt(identityMap.put(sonnerie));
            RNCTime$$Parcelable.write(sonnerie.createdAt, parcel, flags, identityMap);
            parcel.writeString(sonnerie.crtcShortName);
            parcel.writeString(sonnerie.slugName);
            RNCSonnerieFile$$Parcelable.write(sonnerie.files, parcel, flags, identityMap);
            parcel.writeString(sonnerie.showUniqueIdentifier);
            parcel.writeString(sonnerie.title);
            parcel.writeString(sonnerie.uniqueIdentifier);
            RNCTime$$Parcelable.write(sonnerie.updatedAt, parcel, flags, identityMap);
            parcel.writeString(sonnerie.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RNCSonnerie getParcel() {
        return sonnerie;
    }

    public static RNCSonnerie read(Parcel parcel, IdentityCollection identityMap) {
        RNCSonnerie sonnerie;
        int identity = parcel.readInt();
        // A known identity is a back-reference, so the object already built earlier in this pass
        // is reused.
        if (identityMap.containsKey(identity)) {
            // The code treats an identity that is still reserved as a loop in construction, and
            // stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            sonnerie = (RNCSonnerie) identityMap.get(identity);
        } else {
            // The empty instance is stored under a reserved key before its fields are read, so
            // nested reads that refer back to it find an entry. Once every field is set, it is
            // also stored under the identity read from the parcel.
            int key = identityMap.reserve();
            sonnerie = new RNCSonnerie();
            identityMap.put(key, sonnerie);
            sonnerie.createdAt = RNCTime$$Parcelable.read(parcel, identityMap);
            sonnerie.crtcShortName = parcel.readString();
            sonnerie.slugName = parcel.readString();
            sonnerie.files = RNCSonnerieFile$$Parcelable.read(parcel, identityMap);
            sonnerie.showUniqueIdentifier = parcel.readString();
            sonnerie.title = parcel.readString();
            sonnerie.uniqueIdentifier = parcel.readString();
            sonnerie.updatedAt = RNCTime$$Parcelable.read(parcel, identityMap);
            sonnerie.status = parcel.readString();
            identityMap.put(identity, sonnerie);
        }
        return sonnerie;
    }
}
