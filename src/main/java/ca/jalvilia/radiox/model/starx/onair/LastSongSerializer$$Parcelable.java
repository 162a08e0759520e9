/*
 * Wraps a LastSongSerializer for Android parcels. Its fields go in the order songName, albumName,
 * systemId, playedAt, artistName, fanarts, uniqueIdentifier, and read takes them back in that same
 * order. Strings go straight into the parcel, the two Integer fields use a flag-then-value form,
 * and the nested date and fanart objects go through their own $$Parcelable helpers. One
 * IdentityCollection, shared across the whole pass, stores a repeated instance once, by identity.
 */
package ca.jalvilia.radiox.model.starx.onair;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.starx.DateObjectSerializer$$Parcelable;
import ca.jalvilia.radiox.model.starx.FanartsSerializer$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LastSongSerializer$$Parcelable implements Parcelable, ParcelWrapper<LastSongSerializer> {
    private LastSongSerializer lastSongSerializer;

    public LastSongSerializer$$Parcelable(LastSongSerializer lastSongSerializer) {
        this.lastSongSerializer = lastSongSerializer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityCollection per top-level write keeps identities local to this parcel.
        write(lastSongSerializer, parcel, i, new IdentityCollection());
    }

    public static void write(LastSongSerializer lastSongSerializer, Parcel parcel, int i, IdentityCollection map) {
        int identity = map.getKey(lastSongSerializer);
        // Any value other than -1 means this object was written earlier in this pass, so only its
        // identity is stored.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity is written before any field, because read consumes it first.
        parcel.writeInt(map.put(lastSongSerializer));
        parcel.writeString(lastSongSerializer.songName);
        parcel.writeString(lastSongSerializer.albumName);
        // A null Integer writes only -1, and a present one writes 1 and then its value. For
        // example, 42 becomes the ints 1, 42, while null becomes just -1.
        if (lastSongSerializer.systemId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(lastSongSerializer.systemId);
        }
        // The nested objects are written in the middle of the field sequence. Their position must
        // stay aligned with read, or later strings and ints would be misread.
        DateObjectSerializer$$Parcelable.write(lastSongSerializer.playedAt, parcel, i, map);
        parcel.writeString(lastSongSerializer.artistName);
        FanartsSerializer$$Parcelable.write(lastSongSerializer.fanarts, parcel, i, map);
        if (lastSongSerializer.uniqueIdentifier == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(lastSongSerializer.uniqueIdentifier);
        }
    }

    @Override
    public LastSongSerializer getParcel() {
        return lastSongSerializer;
    }

    /**
     * Rebuilds a LastSongSerializer by reading the identity first, then each field in the same
     * order that write used.
     */
    public static LastSongSerializer read(Parcel parcel, IdentityCollection map) {
        LastSongSerializer lastSongSerializer;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            // An identity that is known and no longer reserved maps to a finished object, which is
            // returned instead of building a duplicate.
            if (!map.isReserved(identity)) {
                return (LastSongSerializer) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new object is put in the map under a reservation before its nested fields are read,
        // so nested reads that hit the same identity find it reserved.
        int reservation = map.reserve();
        lastSongSerializer = new LastSongSerializer();
        map.put(reservation, lastSongSerializer);
        lastSongSerializer.songName = parcel.readString();
        lastSongSerializer.albumName = parcel.readString();
        // Java evaluates the condition before the branch, so the flag is read first and the value
        // second. Flag -1 gives null with no further read. Flag 1 followed by 42 gives Integer 42.
        lastSongSerializer.systemId = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        lastSongSerializer.playedAt = DateObjectSerializer$$Parcelable.read(parcel, map);
        lastSongSerializer.artistName = parcel.readString();
        lastSongSerializer.fanarts = FanartsSerializer$$Parcelable.read(parcel, map);
        lastSongSerializer.uniqueIdentifier = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // Files the completed object under the parcel identity for later lookups.
        map.put(identity, lastSongSerializer);
        return lastSongSerializer;
    }


    public static final Creator<LastSongSerializer$$Parcelable> CREATOR = new Creator<LastSongSerializer$$Parcelable>() {
        public LastSongSerializer$$Parcelable createFromParcel(Parcel parcel) {
            return new LastSongSerializer$$Parcelable(LastSongSerializer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LastSongSerializer$$Parcelable[] newArray(int i) {
            return new LastSongSerializer$$Parcelable[i];
        }
    };
}
