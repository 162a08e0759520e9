/*
 * Parcels a GetNotificationAps by writing its identity key, then its nested alert through
 * GetNotificationAlert$$Parcelable, then its category. The same IdentityCollection is passed down
 * to the alert, so keys are shared across everything written into one parcel. read must take
 * values in exactly the order write produced them.
 */
package ca.jalvilia.radiox.model.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetNotificationAps$$Parcelable implements Parcelable, ParcelWrapper<GetNotificationAps> {
    private GetNotificationAps getNotificationAps;

    public GetNotificationAps$$Parcelable(GetNotificationAps getNotificationAps) {
        this.getNotificationAps = getNotificationAps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(getNotificationAps, parcel, i, new IdentityCollection());
    }

    public static void write(GetNotificationAps getNotificationAps, Parcel parcel, int i, IdentityCollection map) {
        int identity = map.getKey(getNotificationAps);
        // -1 means the object is not yet in this parcel. Any other value means only its earlier
        // key is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(getNotificationAps));
        // The alert writes its own key and fields inline at this point, so on read it must be
        // consumed before category.
        GetNotificationAlert$$Parcelable.write(getNotificationAps.alert, parcel, i, map);
        parcel.writeString(getNotificationAps.category);
    }

    @Override
    public GetNotificationAps getParcel() {
        return getNotificationAps;
    }

    public static GetNotificationAps read(Parcel parcel, IdentityCollection map) {
        GetNotificationAps getNotificationAps;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (GetNotificationAps) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = map.reserve();
        getNotificationAps = new GetNotificationAps();
        map.put(reservation, getNotificationAps);
        // Passing the same map lets an alert that was already read be reused instead of rebuilt.
        getNotificationAps.alert = GetNotificationAlert$$Parcelable.read(parcel, map);
        getNotificationAps.category = parcel.readString();
        // The object is stored under the parcel's key only after all its fields are filled. Until
        // then the reservation marks it as unfinished.
        map.put(identity, getNotificationAps);
        return getNotificationAps;
    }


    public static final Creator<GetNotificationAps$$Parcelable> CREATOR = new Creator<GetNotificationAps$$Parcelable>() {
        public GetNotificationAps$$Parcelable createFromParcel(Parcel parcel) {
            return new GetNotificationAps$$Parcelable(GetNotificationAps$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetNotificationAps$$Parcelable[] newArray(int i) {
            return new GetNotificationAps$$Parcelable[i];
        }
    };
}
