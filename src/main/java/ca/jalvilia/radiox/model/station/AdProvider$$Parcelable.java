/*
 * Turns an AdProvider, which holds two optional integers, into an Android Parcel and builds it
 * back. An IdentityCollection key is written first, so a provider shared between objects in one
 * parcel is written once and read back as one instance. Each integer goes out as a presence flag,
 * followed by its value only when there is one.
 */
package ca.jalvilia.radiox.model.station;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdProvider$$Parcelable
    implements Parcelable, ParcelWrapper<AdProvider>
{

    private AdProvider adProvider;
    /**
     * Android needs this to rebuild the wrapper. Each createFromParcel starts an empty
     * IdentityCollection.
     */
    public final static Parcelable.Creator<AdProvider$$Parcelable> CREATOR = new Creator<AdProvider$$Parcelable>() {


        public AdProvider$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new AdProvider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AdProvider$$Parcelable[] newArray(
            int size) {
            return new AdProvider$$Parcelable[size] ;
        }

    }
    ;

    public AdProvider$$Parcelable(AdProvider provider) {
        adProvider = provider;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(adProvider, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new provider the layout is: key, livePreroll flag, optional value, excerptPreroll
     * flag, optional value. For example, livePreroll 30 and excerptPreroll null give key, 1, 30,
     * -1.
     */
    public static void write(AdProvider provider, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(provider);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(provider));
            if (provider .livePreroll == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(provider .livePreroll.intValue());
            }
            if (provider .excerptPreroll == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(provider .excerptPreroll.intValue());
            }
        }
    }

    public AdProvider getParcel() {
        return adProvider;
    }

    /**
     * Reads in the same order as write. Each flag decides whether a value int follows, so
     * misreading one flag shifts every later read in the parcel.
     */
    public static AdProvider read(Parcel parcel, IdentityCollection identityMap) {
        AdProvider provider;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                // A key that is reserved but not yet filled means an instance loop, and the read
                // stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            provider = ((AdProvider) identityMap .get(identity));
        } else {
            int id = identityMap .reserve();
            provider = new AdProvider();
            // Registered before its values are read, matching write, which registered it before
            // writing them.
            identityMap .put(id, provider);
            int liveNullFlag = parcel .readInt();
            provider .livePreroll = ((liveNullFlag <  0)?null:parcel .readInt());
            int excerptNullFlag = parcel .readInt();
            provider .excerptPreroll = ((excerptNullFlag <  0)?null:parcel .readInt());
            // Stored under the parcel's key so that a repeated key returns this same provider.
            identityMap .put(identity, provider);
        }
        return provider;
    }

}
