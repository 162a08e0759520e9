/*
 * Turns a Station into an Android Parcel and builds it back. write and read go through the fields
 * in the same order. They pass the content flags, streams and ad provider to their own wrappers
 * with the shared IdentityCollection, so repeated instances are written once and restored as
 * shared objects. writeToParcel and the CREATOR each begin a new collection, so keys belong to one
 * parcel only.
 */
package ca.jalvilia.radiox.model.station;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Station$$Parcelable
    implements Parcelable, ParcelWrapper<Station>
{

    private Station station;
    public final static Parcelable.Creator<Station$$Parcelable> CREATOR = new Creator<Station$$Parcelable>() {


        public Station$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new Station$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Station$$Parcelable[] newArray(
            int size) {
            return new Station$$Parcelable[size] ;
        }

    }
    ;

    public Station$$Parcelable(Station station) {
        this.station = station;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(station, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout for a new station: key, uid, content flags, streams, fullName, ad provider,
     * mediaType, canShowMobile as 1 or 0, then callSign. A station already written costs only its
     * key.
     */
    public static void write(Station station, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(station);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(station));
            parcel .writeString(station .uid);
            PossibleMixedContent$$Parcelable.write(station .possibleMixedContent, parcel, flags, identityMap);
            Streams$$Parcelable.write(station .streams, parcel, flags, identityMap);
            parcel .writeString(station .fullName);
            AdProvider$$Parcelable.write(station .adProvider, parcel, flags, identityMap);
            parcel .writeString(station .mediaType);
            // Writes the raw field, not isCanShowMobile, so the parcel carries the value as
            // decoded from JSON.
            parcel .writeInt(((station .canShowMobile)?1 : 0));
            parcel .writeString(station .callSign);
        }
    }

    public Station getParcel() {
        return station;
    }

    /**
     * Reads the key first. It returns the existing station for a known key, or reads every field
     * for a new one.
     */
    public static Station read(Parcel parcel, IdentityCollection identityMap) {
        Station station;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                // A key that is reserved but not yet filled means an instance loop, so reading
                // stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            station = ((Station) identityMap .get(identity));
        } else {
            int id = identityMap .reserve();
            station = new Station();
            // Registered before the nested reads, the same point at which write registered it.
            identityMap .put(id, station);
            station .uid = parcel .readString();
            station .possibleMixedContent = PossibleMixedContent$$Parcelable.read(parcel, identityMap);
            station .streams = Streams$$Parcelable.read(parcel, identityMap);
            station .fullName = parcel .readString();
            station .adProvider = AdProvider$$Parcelable.read(parcel, identityMap);
            station .mediaType = parcel .readString();
            // Only the int 1 restores true.
            station .canShowMobile = (parcel .readInt() == 1);
            station .callSign = parcel .readString();
            // Stored under the parcel's key so that later references share this station.
            identityMap .put(identity, station);
        }
        return station;
    }

}
