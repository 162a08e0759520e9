/*
 * Parcels an RNCSonnerieFile as an int identity followed by four format strings. It is used on its
 * own through CREATOR and writeToParcel, each of which starts a new IdentityCollection. It is also
 * called from RNCSonnerie$$Parcelable, which passes its own collection so identities stay
 * consistent across the whole parcel.
 */
package ca.jalvilia.radiox.model.sonnerie;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RNCSonnerieFile$$Parcelable implements Parcelable, ParcelWrapper<RNCSonnerieFile> {
    private RNCSonnerieFile sonnerieFile;

    public static final Creator<RNCSonnerieFile$$Parcelable> CREATOR = new Creator<RNCSonnerieFile$$Parcelable>() {
        @Override
        public RNCSonnerieFile$$Parcelable createFromParcel(Parcel parcel) {
            return new RNCSonnerieFile$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RNCSonnerieFile$$Parcelable[] newArray(int size) {
            return new RNCSonnerieFile$$Parcelable[size];
        }
    };

    public RNCSonnerieFile$$Parcelable(RNCSonnerieFile sonnerieFile) {
        this.sonnerieFile = sonnerieFile;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sonnerieFile, parcel, flags, new IdentityCollection());
    }

    public static void write(RNCSonnerieFile sonnerieFile, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass; any other value means it
        // was already written, and only its identity is emitted.
        int identity = identityMap.getKey(sonnerieFile);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Strings go out in the order mp3, m4r, m4a, ogg, which is the order read uses; Parcel
            // carries a null string back as null.
            parcel.writeInt(identityMap.put(sonnerieFile));
            parcel.writeString(sonnerieFile.mp3);
            parcel.writeString(sonnerieFile.m4r);
            parcel.writeString(sonnerieFile.m4a);
            parcel.writeString(sonnerieFile.ogg);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RNCSonnerieFile getParcel() {
        return sonnerieFile;
    }

    public static RNCSonnerieFile read(Parcel parcel, IdentityCollection identityMap) {
        RNCSonnerieFile sonnerieFile;
        int identity = parcel.readInt();
        // A known identity returns the object built earlier in this pass, unless it is still
        // reserved, which the code treats as a construction loop and rejects.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            sonnerieFile = (RNCSonnerieFile) identityMap.get(identity);
        } else {
            // The new object is stored under a reserved key before its fields are read and under
            // the parcel identity afterwards, matching the numbering done on the write side.
            int key = identityMap.reserve();
            sonnerieFile = new RNCSonnerieFile();
            identityMap.put(key, sonnerieFile);
            sonnerieFile.mp3 = parcel.readString();
            sonnerieFile.m4r = parcel.readString();
            sonnerieFile.m4a = parcel.readString();
            sonnerieFile.ogg = parcel.readString();
            identityMap.put(identity, sonnerieFile);
        }
        return sonnerieFile;
    }
}
