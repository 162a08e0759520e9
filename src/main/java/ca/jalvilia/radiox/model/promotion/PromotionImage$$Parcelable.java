/*
 * Moves a PromotionImage through an Android Parcel as an identity int followed by its single image
 * string, and rebuilds it from those two values. The IdentityCollection comes from the caller,
 * such as Promotion's wrapper. A shared image instance is therefore written once, and later
 * occurrences are stored as its identity alone.
 */
package ca.jalvilia.radiox.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromotionImage$$Parcelable
    implements Parcelable, ParcelWrapper<PromotionImage>
{

    private PromotionImage promotionImage;
    public static final android.os.Parcelable.Creator<PromotionImage$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PromotionImage$$Parcelable>() {


        public PromotionImage$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PromotionImage$$Parcelable(PromotionImage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PromotionImage$$Parcelable[] newArray(int i)
        {
            return new PromotionImage$$Parcelable[i];
        }

    }
;

    public PromotionImage$$Parcelable(PromotionImage promotionimage)
    {
        promotionImage = promotionimage;
    }

    public int describeContents()
    {
        return 0;
    }

    public PromotionImage getParcel()
    {
        return promotionImage;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(promotionImage, parcel, i, new IdentityCollection());
    }

    public static void write(PromotionImage promotionimage, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(promotionimage);
        // A known identity means this image was already written in the current pass, so only the
        // reference goes out and no string follows. read mirrors this by returning the stored
        // instance without reading further.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(promotionimage));
            parcel.writeString(promotionimage.appFeatureImg);
        }
    }

    public static PromotionImage read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            // A reserved identity means the image is still being built when it is referenced
            // again. The reader cannot finish such a cycle and throws ParcelerRuntimeException.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PromotionImage)identityMap.get(identity);
        } else
        {
            // The image is held under a reserved slot while its string is read. It is registered
            // under the parcel's identity only afterwards.
            int reservation = identityMap.reserve();
            PromotionImage promotionimage = new PromotionImage();
            identityMap.put(reservation, promotionimage);
            promotionimage.appFeatureImg = parcel.readString();
            identityMap.put(identity, promotionimage);
            return promotionimage;
        }
    }

}
