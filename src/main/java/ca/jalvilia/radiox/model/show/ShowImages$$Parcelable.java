/*
 * Moves a ShowImages, three image strings, through an Android Parcel, and is also called by
 * Show$$Parcelable to embed the images in a show record. write sends an identity key and, the
 * first time the shared IdentityCollection sees an instance, its three strings. read takes the key
 * and either returns the stored instance or reads the strings in the same order. Null strings pass
 * through Parcel's own writeString and readString.
 */
package ca.jalvilia.radiox.model.show;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowImages$$Parcelable
    implements Parcelable, ParcelWrapper<ShowImages>
{

    private ShowImages images;
    public static final android.os.Parcelable.Creator<ShowImages$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {


        public ShowImages$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShowImages$$Parcelable(ShowImages$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShowImages$$Parcelable[] newArray(int i)
        {
            return new ShowImages$$Parcelable[i];
        }

    }
;

    public ShowImages$$Parcelable(ShowImages showimages)
    {
        images = showimages;
    }

    public int describeContents()
    {
        return 0;
    }

    public ShowImages getParcel()
    {
        return images;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(images, parcel, i, new IdentityCollection());
    }

    public static void write(ShowImages showimages, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // An instance already written is stored as a reference to its identity only
        int j = identityMap.getKey(showimages);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // The three strings follow the key in the order appOnAirImg, appScheduleImg,
            // appFeatureImg, and read depends on this order.
            parcel.writeInt(identityMap.put(showimages));
            parcel.writeString(showimages.appOnAirImg);
            parcel.writeString(showimages.appScheduleImg);
            parcel.writeString(showimages.appFeatureImg);
        }
    }

    /**
     * Returns the already rebuilt instance for a repeated key, so two objects in one parcel that
     * pointed at one ShowImages still share it afterwards.
     */
    public static ShowImages read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        ShowImages showimages;
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            showimages = (ShowImages)identityMap.get(i);
        } else
        {
            int j = identityMap.reserve();
            showimages = new ShowImages();
            identityMap.put(j, showimages);
            showimages.appOnAirImg = parcel.readString();
            showimages.appScheduleImg = parcel.readString();
            showimages.appFeatureImg = parcel.readString();
            // Storing under the parcel's key lets later records that carry only this key resolve
            // to this object.
            identityMap.put(i, showimages);
        }
        return showimages;
    }

}
