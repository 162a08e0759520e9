/*
 * Writes a ShowSchedule, seven per-day entries, into an Android Parcel and back, handing each day
 * to ShowScheduleDay$$Parcelable with the same IdentityCollection. Show$$Parcelable calls it twice
 * per show, for schedule and for specialSchedules. The days go out in the fixed order Sunday,
 * Saturday, Tuesday, Wednesday, Thursday, Friday, Monday, not calendar order. read takes them back
 * in that same order, so reordering one side alone swaps days. A day object shared by two weekdays
 * is written once and rebuilt as one shared instance.
 */
package ca.jalvilia.radiox.model.show;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowSchedule$$Parcelable
    implements Parcelable, ParcelWrapper<ShowSchedule>
{

    private ShowSchedule schedule;
    public static final android.os.Parcelable.Creator<ShowSchedule$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {


        public ShowSchedule$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShowSchedule$$Parcelable(ShowSchedule$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShowSchedule$$Parcelable[] newArray(int i)
        {
            return new ShowSchedule$$Parcelable[i];
        }

    }
;

    public ShowSchedule$$Parcelable(ShowSchedule showschedule)
    {
        schedule = showschedule;
    }

    public int describeContents()
    {
        return 0;
    }

    public ShowSchedule getParcel()
    {
        return schedule;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(schedule, parcel, i, new IdentityCollection());
    }

    public static void write(ShowSchedule showschedule, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // An instance already written is stored as a reference to its identity only
        int j = identityMap.getKey(showschedule);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(showschedule));
            // A day already written, for example one ShowScheduleDay used for both Saturday and
            // Sunday, produces only its key here.
            ShowScheduleDay$$Parcelable.write(showschedule.sunday, parcel, i, identityMap);
            ShowScheduleDay$$Parcelable.write(showschedule.saturday, parcel, i, identityMap);
            ShowScheduleDay$$Parcelable.write(showschedule.tuesday, parcel, i, identityMap);
            ShowScheduleDay$$Parcelable.write(showschedule.wednesday, parcel, i, identityMap);
            ShowScheduleDay$$Parcelable.write(showschedule.thursday, parcel, i, identityMap);
            ShowScheduleDay$$Parcelable.write(showschedule.friday, parcel, i, identityMap);
            ShowScheduleDay$$Parcelable.write(showschedule.monday, parcel, i, identityMap);
        }
    }

    /**
     * The leading int decides whether seven day records follow or the schedule repeats one already
     * rebuilt in this parcel.
     */
    public static ShowSchedule read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        ShowSchedule showschedule;
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            showschedule = (ShowSchedule)identityMap.get(i);
        } else
        {
            int j = identityMap.reserve();
            showschedule = new ShowSchedule();
            identityMap.put(j, showschedule);
            // Must stay in the write order above, because each read consumes exactly what the
            // matching write produced.
            showschedule.sunday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            showschedule.saturday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            showschedule.tuesday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            showschedule.wednesday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            showschedule.thursday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            showschedule.friday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            showschedule.monday = ShowScheduleDay$$Parcelable.read(parcel, identityMap);
            // Storing under the parcel key makes a later key-only schedule, such as a
            // specialSchedules that is the same object as schedule, resolve to this instance.
            identityMap.put(i, showschedule);
        }
        return showschedule;
    }

}
