/*
 * Wraps an Extrait for Android parceling, and it is the only wrapper here that nests others. write
 * and read pass a single IdentityCollection down to the image, time and status wrappers, and to
 * the recursive call for each child. An object that appears twice in the tree is therefore written
 * once and read back as one shared instance. Fields go out in a fixed order: image first, status
 * last, and the children list between title and webUrl. Read must take them in exactly that order.
 */
package ca.jalvilia.radiox.model.extrait;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.RNCTime$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Extrait$$Parcelable implements Parcelable, ParcelWrapper<Extrait> {
    private Extrait extrait;
    public static final Parcelable.Creator<Extrait$$Parcelable> CREATOR = new Parcelable.Creator<Extrait$$Parcelable>() {
        public Extrait$$Parcelable createFromParcel(Parcel parcel) {
            return new Extrait$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Extrait$$Parcelable[] newArray(int size) {
            return new Extrait$$Parcelable[size];
        }
    };

    public Extrait$$Parcelable(Extrait extrait) {
        this.extrait = extrait;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(extrait, parcel, flags, new IdentityCollection());
    }

    public static void write(Extrait extrait, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(extrait);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(extrait));
            // Passing the same identityMap means an image shared by several items is written in
            // full only the first time.
            ExtraitImage$$Parcelable.write(extrait.image, parcel, flags, identityMap);
            parcel.writeString(extrait.downloadUrl);
            parcel.writeString(extrait.slugName);
            parcel.writeString(extrait.description);
            parcel.writeString(extrait.title);
            // A null list writes -1. A list of three children writes 3, then each child's full
            // record, each beginning with its own identity.
            if (extrait.children == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(extrait.children.size());
                Iterator<Extrait> iterator = extrait.children.iterator();
                while (iterator.hasNext()) {
                    // This recursion follows the children tree, so each level of nesting adds a
                    // call frame.
                    write((Extrait) iterator.next(), parcel, flags, identityMap);
                }
            }
            parcel.writeString(extrait.webUrl);
            parcel.writeString(extrait.callsign);
            parcel.writeString(extrait.mainTopic);
            // beginTime and endTime get separate identity lookups, so when both fields hold the
            // same RNCTime object, the second is written as an identity only.
            RNCTime$$Parcelable.write(extrait.beginTime, parcel, flags, identityMap);
            RNCTime$$Parcelable.write(extrait.endTime, parcel, flags, identityMap);
            parcel.writeString(extrait.uniqueIdentifier);
            ExtraitStatus$$Parcelable.write(extrait.status, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Extrait getParcel() {
        return extrait;
    }

    public static Extrait read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        Extrait extrait;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            extrait = (Extrait) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            extrait = new Extrait();
            identityMap.put(key, extrait);
            extrait.image = ExtraitImage$$Parcelable.read(parcel, identityMap);
            extrait.downloadUrl = parcel.readString();
            extrait.slugName = parcel.readString();
            extrait.description = parcel.readString();
            extrait.title = parcel.readString();
            ArrayList<Extrait> children;
            int count = parcel.readInt();
            // A negative count restores a null list, which keeps null apart from an empty list
            // with count 0.
            if (count < 0) {
                children = null;
            } else {
                children = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // Each child read takes its record from the current position in the parcel, so
                    // children come back in their written order.
                    children.add(read(parcel, identityMap));
                }
            }
            extrait.children = children;
            extrait.webUrl = parcel.readString();
            extrait.callsign = parcel.readString();
            extrait.mainTopic = parcel.readString();
            extrait.beginTime = RNCTime$$Parcelable.read(parcel, identityMap);
            extrait.endTime = RNCTime$$Parcelable.read(parcel, identityMap);
            extrait.uniqueIdentifier = parcel.readString();
            extrait.status = ExtraitStatus$$Parcelable.read(parcel, identityMap);
            // The item is stored under its written identity only now, after all nested reads have
            // finished.
            identityMap.put(identity, extrait);
        }
        return extrait;
    }
}
