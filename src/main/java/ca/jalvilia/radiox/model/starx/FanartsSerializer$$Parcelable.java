/*
 * Parcels a FanartsSerializer as an int identity followed by its backgrounds and covers lists.
 * Each list is written as a length prefix and then one FanartsItemSerializer per element through
 * FanartsItemSerializer$$Parcelable, with one IdentityCollection shared across all nested writes.
 * read consumes the same sequence in the same order and rebuilds both lists.
 */
package ca.jalvilia.radiox.model.starx;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FanartsSerializer$$Parcelable implements Parcelable, ParcelWrapper<FanartsSerializer> {
    private FanartsSerializer fanartsSerializer;

    public static final Creator<FanartsSerializer$$Parcelable> CREATOR = new Creator<FanartsSerializer$$Parcelable>() {
        @Override
        public FanartsSerializer$$Parcelable createFromParcel(Parcel parcel) {
            return new FanartsSerializer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FanartsSerializer$$Parcelable[] newArray(int size) {
            return new FanartsSerializer$$Parcelable[size];
        }
    };

    public FanartsSerializer$$Parcelable(FanartsSerializer fanartsSerializer) {
        this.fanartsSerializer = fanartsSerializer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fanartsSerializer, parcel, flags, new IdentityCollection());
    }

    public static void write(FanartsSerializer fanartsSerializer, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already written in this pass is emitted only as its identity int.
        int identity = identityMap.getKey(fanartsSerializer);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(fanartsSerializer));
            // A null list is encoded as length -1, distinct from an empty list's 0, so read can
            // restore null rather than an empty list.
            if (fanartsSerializer.backgrounds == null) {
                parcel.writeInt(-1);
            } else {
                // For example, backgrounds with two items writes 2 and then both items. The size
                // must come before the elements because read uses it to know how many to read.
                parcel.writeInt(fanartsSerializer.backgrounds.size());
                for (FanartsItemSerializer fanartsItemSerializer : fanartsSerializer.backgrounds) {
                    FanartsItemSerializer$$Parcelable.write(fanartsItemSerializer, parcel, flags, identityMap);
                }
            }
            if (fanartsSerializer.covers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(fanartsSerializer.covers.size());
                for (FanartsItemSerializer fanartsItemSerializer : fanartsSerializer.covers) {
                    FanartsItemSerializer$$Parcelable.write(fanartsItemSerializer, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FanartsSerializer getParcel() {
        return fanartsSerializer;
    }

    public static FanartsSerializer read(Parcel parcel, IdentityCollection identityMap) {
        FanartsSerializer fanartsSerializer;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            fanartsSerializer = (FanartsSerializer) identityMap.get(identity);
        } else {
            // The object is registered under a reserved key before its lists are read, and under
            // the parcel's identity after both lists are set.
            int key = identityMap.reserve();
            fanartsSerializer = new FanartsSerializer();
            identityMap.put(key, fanartsSerializer);
            // Any negative length, not only -1, is read back as a null list. A non-negative length
            // yields an ArrayList, whatever List type was originally written.
            int length = parcel.readInt();
            ArrayList<FanartsItemSerializer> list;
            if (length < 0) {
                list = null;
            } else {
                list = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    list.add(FanartsItemSerializer$$Parcelable.read(parcel, identityMap));
                }
            }
            fanartsSerializer.backgrounds = list;
            // covers must be read after backgrounds because write emitted them in that order; each
            // list's elements follow directly after its own length.
            int length2 = parcel.readInt();
            ArrayList<FanartsItemSerializer> list2;
            if (length2 < 0) {
                list2 = null;
            } else {
                list2 = new ArrayList<>(length2);
                for (int i = 0; i < length2; i++) {
                    list2.add(FanartsItemSerializer$$Parcelable.read(parcel, identityMap));
                }
            }
            fanartsSerializer.covers = list2;
            identityMap.put(identity, fanartsSerializer);
        }
        return fanartsSerializer;
    }
}
