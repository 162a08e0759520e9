/*
 * Writes a ShowScheduleDay into an Android Parcel as an identity key followed by its begin and end
 * times, handing each time to RNCTime$$Parcelable with the same IdentityCollection, and rebuilds
 * it in that order. It is reached from ShowSchedule$$Parcelable for each of the seven days, and
 * can also be used directly through CREATOR and writeToParcel. A RNCTime instance shared by
 * several days is written once and restored as one object.
 */
package ca.jalvilia.radiox.model.show;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.RNCTime$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowScheduleDay$$Parcelable
    implements Parcelable, ParcelWrapper<ShowScheduleDay>
{

    private ShowScheduleDay day;
    public static final android.os.Parcelable.Creator<ShowScheduleDay$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {


        public ShowScheduleDay$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShowScheduleDay$$Parcelable(ShowScheduleDay$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShowScheduleDay$$Parcelable[] newArray(int i)
        {
            return new ShowScheduleDay$$Parcelable[i];
        }

    }
;

    public ShowScheduleDay$$Parcelable(ShowScheduleDay showscheduleday)
    {
        day = showscheduleday;
    }

    public int describeContents()
    {
        return 0;
    }

    public ShowScheduleDay getParcel()
    {
        return day;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(day, parcel, i, new IdentityCollection());
    }

    public static void write(ShowScheduleDay showscheduleday, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // An instance already written is stored as a reference to its identity only
        int j = identityMap.getKey(showscheduleday);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(showscheduleday));
            // beginTime is written before endTime and read assigns them in the same order, so
            // swapping one side alone would swap the two times.
            RNCTime$$Parcelable.write(showscheduleday.beginTime, parcel, i, identityMap);
            RNCTime$$Parcelable.write(showscheduleday.endTime, parcel, i, identityMap);
        }
    }

    /**
     * A known key returns the stored day without reading any times; otherwise beginTime and
     * endTime follow.
     */
    public static ShowScheduleDay read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        ShowScheduleDay showscheduleday;
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            showscheduleday = (ShowScheduleDay)identityMap.get(i);
        } else
        {
            int j = identityMap.reserve();
            showscheduleday = new ShowScheduleDay();
            identityMap.put(j, showscheduleday);
            showscheduleday.beginTime = RNCTime$$Parcelable.read(parcel, identityMap);
            showscheduleday.endTime = RNCTime$$Parcelable.read(parcel, identityMap);
            // Later key-only references to this day in the same parcel resolve to the instance
            // stored here.
            identityMap.put(i, showscheduleday);
        }
        return showscheduleday;
    }

}
