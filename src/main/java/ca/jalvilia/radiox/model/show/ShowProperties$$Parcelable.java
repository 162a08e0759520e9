/*
 * Carries a ShowProperties, four boolean flags, across an Android Parcel, either on its own or
 * nested inside a Show record. write stores each flag as an int after the identity key, 1 for true
 * and 0 for false. read turns each int back into a boolean in the same order: isTalkShow,
 * isMusicShow, showOnApp, isRecorded. An instance already seen in the shared IdentityCollection is
 * written as its key only and read back as the stored object.
 */
package ca.jalvilia.radiox.model.show;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowProperties$$Parcelable
    implements Parcelable, ParcelWrapper<ShowProperties>
{

    private ShowProperties properties;
    public static final android.os.Parcelable.Creator<ShowProperties$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {


        public ShowProperties$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShowProperties$$Parcelable(ShowProperties$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShowProperties$$Parcelable[] newArray(int i)
        {
            return new ShowProperties$$Parcelable[i];
        }

    }
;

    public ShowProperties$$Parcelable(ShowProperties showproperties)
    {
        properties = showproperties;
    }

    public int describeContents()
    {
        return 0;
    }

    public ShowProperties getParcel()
    {
        return properties;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(properties, parcel, i, new IdentityCollection());
    }

    public static void write(ShowProperties showproperties, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // An instance already written is stored as a reference to its identity only
        int j = identityMap.getKey(showproperties);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(showproperties));
            int k;
            int l;
            int i1;
            // Example: isTalkShow true, isMusicShow false, showOnApp true and isRecorded false
            // give the ints 1, 0, 1, 0 after the key.
            if(showproperties.isTalkShow)
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            if(showproperties.isMusicShow)
                l = 1;
            else
                l = 0;
            parcel.writeInt(l);
            if(showproperties.showOnApp)
                i1 = 1;
            else
                i1 = 0;
            parcel.writeInt(i1);
            // Same conversion as the three flags above, with 0 set first and raised to 1 only when
            // the flag is true.
            boolean flag = showproperties.isRecorded;
            int j1 = 0;
            if(flag)
                j1 = 1;
            parcel.writeInt(j1);
        }
    }

    public static ShowProperties read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        ShowProperties showproperties;
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            showproperties = (ShowProperties)identityMap.get(i);
        } else
        {
            int j = identityMap.reserve();
            showproperties = new ShowProperties();
            identityMap.put(j, showproperties);
            boolean flag;
            boolean flag1;
            boolean flag2;
            // Only the exact value 1 becomes true; 0 or any other int read here becomes false.
            if(parcel.readInt() == 1)
                flag = true;
            else
                flag = false;
            showproperties.isTalkShow = flag;
            if(parcel.readInt() == 1)
                flag1 = true;
            else
                flag1 = false;
            showproperties.isMusicShow = flag1;
            if(parcel.readInt() == 1)
                flag2 = true;
            else
                flag2 = false;
            showproperties.showOnApp = flag2;
            boolean flag3 = false;
            if(parcel.readInt() == 1)
                flag3 = true;
            showproperties.isRecorded = flag3;
            // Registers the finished object under the key read at the start, so later key-only
            // records in this parcel return it.
            identityMap.put(i, showproperties);
        }
        return showproperties;
    }

}
