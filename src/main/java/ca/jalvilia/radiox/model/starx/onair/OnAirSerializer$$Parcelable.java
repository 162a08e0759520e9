/*
 * Wraps an OnAirSerializer for Android parcels. It writes the current song, the crtcShortName
 * string, the show, the last song and a nullable uniqueIdentifier, and read takes them back in
 * that same order. The nested objects are handed to their own $$Parcelable helpers along with one
 * shared IdentityCollection, so an instance reached twice in a pass is stored once, by identity.
 */
package ca.jalvilia.radiox.model.starx.onair;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OnAirSerializer$$Parcelable implements Parcelable, ParcelWrapper<OnAirSerializer> {
    private OnAirSerializer onAirSerializer;

    public OnAirSerializer$$Parcelable(OnAirSerializer onAirSerializer) {
        this.onAirSerializer = onAirSerializer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write gets a fresh IdentityCollection, scoping identities to this parcel.
        write(onAirSerializer, parcel, i, new IdentityCollection());
    }

    public static void write(OnAirSerializer onAirSerializer, Parcel parcel, int i, IdentityCollection map) {
        int identity = map.getKey(onAirSerializer);
        // A non -1 identity means this object is already in the parcel, so only the reference is
        // written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registers the object and writes its identity before any field, matching what read
        // consumes first.
        parcel.writeInt(map.put(onAirSerializer));
        // Field order here must mirror read line for line, because the parcel carries no field
        // names.
        SongSerializer$$Parcelable.write(onAirSerializer.song, parcel, i, map);
        parcel.writeString(onAirSerializer.crtcShortName);
        ShowSerializer$$Parcelable.write(onAirSerializer.show, parcel, i, map);
        LastSongSerializer$$Parcelable.write(onAirSerializer.lastSong, parcel, i, map);
        // Null writes just -1. A value writes 1 followed by the number, so 7 becomes 1, 7.
        if (onAirSerializer.uniqueIdentifier == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(onAirSerializer.uniqueIdentifier);
        }
    }

    @Override
    public OnAirSerializer getParcel() {
        return onAirSerializer;
    }

    /**
     * Rebuilds an OnAirSerializer from the parcel, returning an existing instance when the
     * identity is already known and complete.
     */
    public static OnAirSerializer read(Parcel parcel, IdentityCollection map) {
        OnAirSerializer onAirSerializer;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            // A reserved identity means this object is still being built higher up, so returning
            // it is refused by throwing.
            if (!map.isReserved(identity)) {
                return (OnAirSerializer) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = map.reserve();
        onAirSerializer = new OnAirSerializer();
        // The object is registered under a reservation before its nested song, show and last-song
        // reads, which use the same map.
        map.put(reservation, onAirSerializer);
        onAirSerializer.song = SongSerializer$$Parcelable.read(parcel, map);
        onAirSerializer.crtcShortName = parcel.readString();
        onAirSerializer.show = ShowSerializer$$Parcelable.read(parcel, map);
        onAirSerializer.lastSong = LastSongSerializer$$Parcelable.read(parcel, map);
        // The flag is read before the value. A negative flag yields null and leaves the next int
        // unread.
        onAirSerializer.uniqueIdentifier = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // Files the finished object under the identity from the parcel for any later reference to
        // it.
        map.put(identity, onAirSerializer);
        return onAirSerializer;
    }


    public static final Creator<OnAirSerializer$$Parcelable> CREATOR = new Creator<OnAirSerializer$$Parcelable>() {
        public OnAirSerializer$$Parcelable createFromParcel(Parcel parcel) {
            return new OnAirSerializer$$Parcelable(OnAirSerializer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public OnAirSerializer$$Parcelable[] newArray(int i) {
            return new OnAirSerializer$$Parcelable[i];
        }
    };
}
