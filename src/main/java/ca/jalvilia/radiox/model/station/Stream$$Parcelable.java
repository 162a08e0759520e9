/*
 * Wraps a Stream so Android can pass it in a Parcel. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which Streams$$Parcelable
 * also calls with its own shared collection. Each object is tagged with an integer identity, so a
 * Stream reached twice in one pass is written once and read back as one instance. read must
 * consume values in exactly the order write produced them.
 */
package ca.jalvilia.radiox.model.station;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Stream$$Parcelable
    implements Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.station.Stream>
{

    private ca.jalvilia.radiox.model.station.Stream stream;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Stream$$Parcelable>CREATOR = new Creator<Stream$$Parcelable>() {


        public Stream$$Parcelable createFromParcel(Parcel parcel) {
            return new Stream$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Stream$$Parcelable[] newArray(int size) {
            return new Stream$$Parcelable[size] ;
        }

    }
    ;

    public Stream$$Parcelable(ca.jalvilia.radiox.model.station.Stream stream) {
        super();
        this.stream = stream;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(stream, parcel, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.station.Stream stream, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a Stream not yet written in this pass; any other value means only
        // that identity goes out.
        int identity = identityMap .getKey(stream);
        if (identity != -1 ) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(stream);
            parcel .writeInt(identity);
            // A null kbps is written as the marker -1 with no value after it; a kbps of 128 is
            // written as 1 then 128.
            if (stream .kbps == null) {
                parcel .writeInt(-(1));
            } else {
                parcel .writeInt(1);
                parcel .writeInt(stream .kbps);
            }
            parcel .writeString(stream .location);
        }
    }

    public ca.jalvilia.radiox.model.station.Stream getParcel() {
        return stream;
    }

    public static ca.jalvilia.radiox.model.station.Stream read(Parcel parcel, IdentityCollection identityMap) {
        ca.jalvilia.radiox.model.station.Stream stream;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            // Reserving and filling a slot before reading the fields lets the isReserved check
            // above catch a reference to an object that is still being built.
            int reservation = identityMap .reserve();
            stream = new ca.jalvilia.radiox.model.station.Stream();
            identityMap .put(reservation, stream);
            // The marker int is read first; only a non-negative marker is followed by a second int
            // that holds the value.
            stream .kbps = (parcel .readInt() < 0?null:parcel .readInt());
            stream .location = parcel .readString();
            identityMap .put(identity, stream);
        }
        return stream;
    }

}
