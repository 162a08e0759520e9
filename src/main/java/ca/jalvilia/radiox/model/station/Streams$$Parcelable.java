/*
 * Carries a Streams in a Parcel by writing its identity and then its five Stream fields through
 * Stream$$Parcelable, all sharing one IdentityCollection. Because the collection is shared, two
 * fields that point at the same Stream object produce one full record and one bare identity, and
 * read restores them as one shared instance. writeToParcel and the CREATOR each start a new
 * collection, so sharing is tracked only within a single Parcel write or read.
 */
package ca.jalvilia.radiox.model.station;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Streams$$Parcelable
    implements Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.station.Streams>
{

    private ca.jalvilia.radiox.model.station.Streams streams;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Streams$$Parcelable>CREATOR = new Creator<Streams$$Parcelable>() {


        public Streams$$Parcelable createFromParcel(Parcel parcel) {
            return new Streams$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Streams$$Parcelable[] newArray(int size) {
            return new Streams$$Parcelable[size] ;
        }

    }
    ;

    public Streams$$Parcelable(ca.jalvilia.radiox.model.station.Streams streams) {
        super();
        this.streams = streams;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(streams, parcel, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.station.Streams streams, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(streams);
        if (identity != -1 ) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(streams);
            parcel .writeInt(identity);
            // The five fields go out in a fixed order that read repeats; swapping two lines here
            // without swapping the matching lines in read would put, say, the mp3 data into the
            // aac field.
            Stream$$Parcelable.write(streams .aacStream, parcel, flags, identityMap);
            Stream$$Parcelable.write(streams .mp3ProStream, parcel, flags, identityMap);
            Stream$$Parcelable.write(streams .aacPlusStream, parcel, flags, identityMap);
            Stream$$Parcelable.write(streams .mp3Stream, parcel, flags, identityMap);
            Stream$$Parcelable.write(streams .rtmpStream, parcel, flags, identityMap);
        }
    }

    public ca.jalvilia.radiox.model.station.Streams getParcel() {
        return streams;
    }

    public static ca.jalvilia.radiox.model.station.Streams read(Parcel parcel, IdentityCollection identityMap) {
        ca.jalvilia.radiox.model.station.Streams streams;
        int identity = parcel .readInt();
        // An identity already in the map means this Streams was fully built earlier in the same
        // read, unless it is only reserved, which signals a loop.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            int reservation = identityMap .reserve();
            streams = new ca.jalvilia.radiox.model.station.Streams();
            identityMap .put(reservation, streams);
            // Each nested read consumes exactly the ints and strings its matching write produced,
            // so after this line the parcel position lines up with the next field.
            streams .aacStream = Stream$$Parcelable.read(parcel, identityMap);
            streams .mp3ProStream = Stream$$Parcelable.read(parcel, identityMap);
            streams .aacPlusStream = Stream$$Parcelable.read(parcel, identityMap);
            streams .mp3Stream = Stream$$Parcelable.read(parcel, identityMap);
            streams .rtmpStream = Stream$$Parcelable.read(parcel, identityMap);
            identityMap .put(identity, streams);
        }
        return streams;
    }

}
