/*
 * Wraps a StreamsSerializer so Android can put it in a Parcel and rebuild it later. It writes and
 * reads the four stream entries mp3, mp3Aac, mp3AacPlus and mp3Pro through
 * StreamSerializer$$Parcelable, in one fixed order on both sides. An IdentityCollection, shared by
 * every nested write or read in one pass, lets an instance met twice go into the parcel once.
 * Later meetings store only its integer identity.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamsSerializer$$Parcelable implements Parcelable, ParcelWrapper<StreamsSerializer> {
    /**
     * The wrapped model object; getParcel hands it back unchanged.
     */
    private StreamsSerializer streamsSerializer;

    public StreamsSerializer$$Parcelable(StreamsSerializer streamsSerializer) {
        this.streamsSerializer = streamsSerializer;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh IdentityCollection starts each top-level write, so identities are only
        // meaningful within this one parcel.
        write(streamsSerializer, parcel, i, new IdentityCollection());
    }

    public static void write(StreamsSerializer streamsSerializer, Parcel parcel, int i, IdentityCollection map) {
        // -1 means this instance has not been written in this pass; any other value is the
        // identity it was written under earlier.
        int identity = map.getKey(streamsSerializer);
        if (identity != -1) {
            // A repeat instance is stored as just its identity, and read resolves it back to the
            // same object.
            parcel.writeInt(identity);
            return;
        }
        // Registers the instance and writes its new identity before the fields, which read expects
        // as the first int.
        parcel.writeInt(map.put(streamsSerializer));
        // The field order here must match read exactly; swapping two lines on one side would load
        // mp3Aac into mp3, for example.
        StreamSerializer$$Parcelable.write(streamsSerializer.mp3, parcel, i, map);
        StreamSerializer$$Parcelable.write(streamsSerializer.mp3Aac, parcel, i, map);
        StreamSerializer$$Parcelable.write(streamsSerializer.mp3AacPlus, parcel, i, map);
        StreamSerializer$$Parcelable.write(streamsSerializer.mp3Pro, parcel, i, map);
    }

    @Override
    public StreamsSerializer getParcel() {
        return streamsSerializer;
    }

    /**
     * Reads the identity first, returns a known instance if it was already built, and otherwise
     * builds a new one field by field.
     */
    public static StreamsSerializer read(Parcel parcel, IdentityCollection map) {
        StreamsSerializer streamsSerializer;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            // A reserved identity means its object is still being built further up the call chain,
            // so it cannot be returned yet.
            if (!map.isReserved(identity)) {
                return (StreamsSerializer) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new object is put in the map under a reservation before its fields are read, so
        // nested reads that meet the same identity can find it.
        int reservation = map.reserve();
        streamsSerializer = new StreamsSerializer();
        map.put(reservation, streamsSerializer);
        streamsSerializer.mp3 = StreamSerializer$$Parcelable.read(parcel, map);
        streamsSerializer.mp3Aac = StreamSerializer$$Parcelable.read(parcel, map);
        streamsSerializer.mp3AacPlus = StreamSerializer$$Parcelable.read(parcel, map);
        streamsSerializer.mp3Pro = StreamSerializer$$Parcelable.read(parcel, map);
        // Files the finished object under the identity from the parcel, so later references to
        // that identity return this instance.
        map.put(identity, streamsSerializer);
        return streamsSerializer;
    }


    public static final Creator<StreamsSerializer$$Parcelable> CREATOR = new Creator<StreamsSerializer$$Parcelable>() {
        public StreamsSerializer$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own IdentityCollection, just as writeToParcel does.
            return new StreamsSerializer$$Parcelable(StreamsSerializer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StreamsSerializer$$Parcelable[] newArray(int i) {
            return new StreamsSerializer$$Parcelable[i];
        }
    };
}
