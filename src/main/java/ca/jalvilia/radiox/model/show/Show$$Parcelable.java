/*
 * Wraps a Show so Android can pass it through a Parcel. It writes the show's strings and its
 * nested schedule, properties and image objects in one fixed order, then rebuilds them in that
 * same order. write and read share an IdentityCollection that maps each object to an integer key,
 * so an object met twice in one top-level write is sent once and restored as the same instance.
 * The CREATOR and writeToParcel entry points each start a fresh collection, so this sharing only
 * holds inside one parcel operation. The field order in read must mirror write exactly, or every
 * later field is misread.
 */
package ca.jalvilia.radiox.model.show;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Show$$Parcelable
    implements Parcelable, ParcelWrapper<Show>
{

    /**
     * The wrapped model; getParcel hands it back unchanged after a round trip through CREATOR.
     */
    private Show show;
    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel; newArray
     * only allocates an empty array of the requested length.
     */
    public static final android.os.Parcelable.Creator<Show$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {


        public Show$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Show$$Parcelable(Show$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Show$$Parcelable[] newArray(int i)
        {
            return new Show$$Parcelable[i];
        }

    }
;

    public Show$$Parcelable(Show show1)
    {
        show = show1;
    }

    public int describeContents()
    {
        return 0;
    }

    public Show getParcel()
    {
        return show;
    }

    /**
     * The flags value is passed unchanged into every nested write.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        write(show, parcel, i, new IdentityCollection());
    }

    /**
     * Each object record begins with one int: either a key already in identityMap, or a newly
     * assigned key followed by all the fields.
     */
    public static void write(Show show1, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // An instance already written is stored as a reference to its identity only
        int j = identityMap.getKey(show1);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // put assigns the key that read will later look up, so it must be written before any
            // field.
            parcel.writeInt(identityMap.put(show1));
            parcel.writeString(show1.internalName);
            // Nested objects go through their own write with the same identityMap; if
            // specialSchedules is the same ShowSchedule instance as schedule, the second call
            // emits only that key.
            ShowSchedule$$Parcelable.write(show1.schedule, parcel, i, identityMap);
            ShowProperties$$Parcelable.write(show1.showProperties, parcel, i, identityMap);
            parcel.writeString(show1.humanSchedule);
            parcel.writeString(show1.publicName);
            parcel.writeString(show1.webUrl);
            ShowImages$$Parcelable.write(show1.showImages, parcel, i, identityMap);
            parcel.writeString(show1.callsign);
            parcel.writeString(show1.slugName);
            ShowSchedule$$Parcelable.write(show1.specialSchedules, parcel, i, identityMap);
            parcel.writeString(show1.uniqueIdentifier);
            parcel.writeString(show1.status);
        }
    }

    /**
     * Reads the leading int first: a known key returns the stored instance without consuming more
     * data, and an unknown key means the full field list follows.
     */
    public static Show read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        Show show1;
        if(identityMap.containsKey(i))
        {
            // A key that is known but still reserved is rejected here with an exception instead of
            // being returned.
            if(identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            show1 = (Show)identityMap.get(i);
        } else
        {
            // The empty Show goes into identityMap before any nested read runs, then its fields
            // are filled in the order write used: internalName, schedule, showProperties,
            // humanSchedule and the rest.
            int j = identityMap.reserve();
            show1 = new Show();
            identityMap.put(j, show1);
            show1.internalName = parcel.readString();
            show1.schedule = ShowSchedule$$Parcelable.read(parcel, identityMap);
            show1.showProperties = ShowProperties$$Parcelable.read(parcel, identityMap);
            show1.humanSchedule = parcel.readString();
            show1.publicName = parcel.readString();
            show1.webUrl = parcel.readString();
            show1.showImages = ShowImages$$Parcelable.read(parcel, identityMap);
            show1.callsign = parcel.readString();
            show1.slugName = parcel.readString();
            show1.specialSchedules = ShowSchedule$$Parcelable.read(parcel, identityMap);
            show1.uniqueIdentifier = parcel.readString();
            show1.status = parcel.readString();
            // Only after all fields are filled is the instance stored under the key taken from the
            // parcel, and later key-only records in the same read resolve to it.
            identityMap.put(i, show1);
        }
        return show1;
    }

}
