/*
 * Parcels a StreamSerializer as its identity key followed by its location string. write registers
 * the object in the IdentityCollection before writing its field. read reserves a slot, fills the
 * object, then stores it under the key read from the parcel, so later references resolve to the
 * same instance.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamSerializer$$Parcelable implements Parcelable, ParcelWrapper<StreamSerializer> {
    private StreamSerializer streamSerializer;

    public StreamSerializer$$Parcelable(StreamSerializer streamSerializer) {
        this.streamSerializer = streamSerializer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(streamSerializer, parcel, i, new IdentityCollection());
    }

    public static void write(StreamSerializer streamSerializer, Parcel parcel, int i, IdentityCollection map) {
        int identity = map.getKey(streamSerializer);
        // -1 means this is the first time the object is seen in this parcel. Any other key is
        // written alone in place of the fields.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(streamSerializer));
        parcel.writeString(streamSerializer.location);
    }

    @Override
    public StreamSerializer getParcel() {
        return streamSerializer;
    }

    public static StreamSerializer read(Parcel parcel, IdentityCollection map) {
        StreamSerializer streamSerializer;
        int identity = parcel.readInt();
        // A key that is already known returns the finished instance. If the key is still reserved,
        // the read throws instead.
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (StreamSerializer) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = map.reserve();
        streamSerializer = new StreamSerializer();
        map.put(reservation, streamSerializer);
        streamSerializer.location = parcel.readString();
        map.put(identity, streamSerializer);
        return streamSerializer;
    }


    public static final Creator<StreamSerializer$$Parcelable> CREATOR = new Creator<StreamSerializer$$Parcelable>() {
        public StreamSerializer$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel uses a new IdentityCollection, so identity keys never carry over
            // between parcels.
            return new StreamSerializer$$Parcelable(StreamSerializer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StreamSerializer$$Parcelable[] newArray(int i) {
            return new StreamSerializer$$Parcelable[i];
        }
    };
}
