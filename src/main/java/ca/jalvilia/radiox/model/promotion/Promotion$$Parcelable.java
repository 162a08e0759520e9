/*
 * Flattens a Promotion into an Android Parcel and back. After its identity int it writes plain
 * strings inline and hands each nested RNCTime, ContextInfo and PromotionImage to that type's own
 * static write and read. All nested calls get the same IdentityCollection, so an object reached
 * twice in one pass is written once and afterwards only referenced. read must consume the sixteen
 * fields in exactly the order write emits them, because the parcel carries no field names.
 */
package ca.jalvilia.radiox.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.RNCTime$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable
    implements Parcelable, ParcelWrapper<Promotion>
{

    private Promotion promotion;
    public static final android.os.Parcelable.Creator<Promotion$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Promotion$$Parcelable>() {


        public Promotion$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Promotion$$Parcelable(Promotion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Promotion$$Parcelable[] newArray(int i)
        {
            return new Promotion$$Parcelable[i];
        }

    }
;

    public Promotion$$Parcelable(Promotion wrapped)
    {
        promotion = wrapped;
    }

    public int describeContents()
    {
        return 0;
    }

    public Promotion getParcel()
    {
        return promotion;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(promotion, parcel, i, new IdentityCollection());
    }

    public static void write(Promotion promotion, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(promotion);
        if(identity != -1)
            parcel.writeInt(identity);
        else
        {
            parcel.writeInt(identityMap.put(promotion));
            parcel.writeString(promotion.promotionType);
            // A nested object is written inline at this position, led by its own identity int. A
            // repeated one therefore takes just that single int.
            RNCTime$$Parcelable.write(promotion.promotionEnd, parcel, i, identityMap);
            parcel.writeString(promotion.externalLink);
            parcel.writeString(promotion.slugName);
            parcel.writeString(promotion.description);
            parcel.writeString(promotion.htmlDescription);
            // Example: if createdAt and promotionStart were the same RNCTime object, the second
            // write finds its key and emits only that identity. read then returns one shared
            // instance for both fields.
            RNCTime$$Parcelable.write(promotion.createdAt, parcel, i, identityMap);
            RNCTime$$Parcelable.write(promotion.promotionStart, parcel, i, identityMap);
            ContextInfo$$Parcelable.write(promotion.contestInfo, parcel, i, identityMap);
            parcel.writeString(promotion.stringTimeframe);
            parcel.writeString(promotion.crtcShortName);
            parcel.writeString(promotion.name);
            PromotionImage$$Parcelable.write(promotion.promotionImages, parcel, i, identityMap);
            parcel.writeString(promotion.email);
            parcel.writeString(promotion.uniqueIdentifier);
            RNCTime$$Parcelable.write(promotion.updatedAt, parcel, i, identityMap);
        }
    }

    public static Promotion read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Promotion)identityMap.get(identity);
        } else
        {
            // Reserving a slot first gives the half-built Promotion a place in the map while the
            // nested reads run. Its parcel identity is bound only once every field is set.
            int reservation = identityMap.reserve();
            Promotion promotion = new Promotion();
            identityMap.put(reservation, promotion);
            promotion.promotionType = parcel.readString();
            promotion.promotionEnd = RNCTime$$Parcelable.read(parcel, identityMap);
            promotion.externalLink = parcel.readString();
            promotion.slugName = parcel.readString();
            promotion.description = parcel.readString();
            promotion.htmlDescription = parcel.readString();
            promotion.createdAt = RNCTime$$Parcelable.read(parcel, identityMap);
            promotion.promotionStart = RNCTime$$Parcelable.read(parcel, identityMap);
            promotion.contestInfo = ContextInfo$$Parcelable.read(parcel, identityMap);
            promotion.stringTimeframe = parcel.readString();
            promotion.crtcShortName = parcel.readString();
            promotion.name = parcel.readString();
            // Nested reads follow the same positions as their writes, so this image is read
            // between name and email just as it was written.
            promotion.promotionImages = PromotionImage$$Parcelable.read(parcel, identityMap);
            promotion.email = parcel.readString();
            promotion.uniqueIdentifier = parcel.readString();
            promotion.updatedAt = RNCTime$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, promotion);
            return promotion;
        }
    }

}
