/*
 * Carries a GetNotificationRnc through an Android Parcel as an identity int, the excerpt id string
 * and a tagged autoPlay value, then rebuilds it in the same order. The IdentityCollection passed
 * in is shared with the enclosing object's write or read, so a repeated instance becomes a single
 * back reference.
 */
package ca.jalvilia.radiox.model.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetNotificationRnc$$Parcelable
    implements Parcelable, ParcelWrapper<GetNotificationRnc>
{

    private GetNotificationRnc rnc;
    public static final android.os.Parcelable.Creator<GetNotificationRnc$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GetNotificationRnc$$Parcelable>() {


        public GetNotificationRnc$$Parcelable createFromParcel(Parcel parcel)
        {
            return new GetNotificationRnc$$Parcelable(GetNotificationRnc$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetNotificationRnc$$Parcelable[] newArray(int i)
        {
            return new GetNotificationRnc$$Parcelable[i];
        }

    }
;

    public GetNotificationRnc$$Parcelable(GetNotificationRnc getnotificationrnc)
    {
        rnc = getnotificationrnc;
    }

    public int describeContents()
    {
        return 0;
    }

    public GetNotificationRnc getParcel()
    {
        return rnc;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(rnc, parcel, i, new IdentityCollection());
    }

    public static void write(GetNotificationRnc getnotificationrnc, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(getnotificationrnc);
        if(identity != -1)
            parcel.writeInt(identity);
        else
        {
            parcel.writeInt(identityMap.put(getnotificationrnc));
            parcel.writeString(getnotificationrnc.getExcerptId());
            // The nullable Boolean is encoded as a tag: -1 for null, otherwise 1 followed by 1 for
            // true or 0 for false. For example, false writes 1 then 0.
            if(getnotificationrnc.getAutoPlay() == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(getnotificationrnc.getAutoPlay().booleanValue() ? 1 : 0);
            }
        }
    }

    public static GetNotificationRnc read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetNotificationRnc)identityMap.get(identity);
        } else
        {
            // The object is parked under a reserved slot while its fields are read. It is
            // registered under the parcel's identity only at the end, which is what the reserved
            // check above relies on.
            int reservation = identityMap.reserve();
            GetNotificationRnc getnotificationrnc = new GetNotificationRnc();
            identityMap.put(reservation, getnotificationrnc);
            getnotificationrnc.setExcerptId(parcel.readString());
            // The tag is read first, and a value of 0 or more means a second int follows, which
            // gives true only when it equals 1. Tracing null: -1 is read, the second read is
            // skipped and autoPlay stays null. Tracing false: 1 then 0 gives Boolean false.
            getnotificationrnc.setAutoPlay(parcel.readInt() >= 0 ? Boolean.valueOf(parcel.readInt() == 1) : null);
            identityMap.put(identity, getnotificationrnc);
            return getnotificationrnc;
        }
    }

}
