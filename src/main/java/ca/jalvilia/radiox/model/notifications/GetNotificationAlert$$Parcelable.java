/*
 * Carries a GetNotificationAlert across a Parcel by writing an identity key and then its title and
 * body. A shared IdentityCollection means an object that appears twice in one parcel is written
 * once and referenced by key after that, and read returns the same instance for each reference.
 * write and read must keep the same field order, because the Parcel stores no field names.
 */
package ca.jalvilia.radiox.model.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetNotificationAlert$$Parcelable implements Parcelable, ParcelWrapper<GetNotificationAlert> {
    private GetNotificationAlert getNotificationAlert;

    public GetNotificationAlert$$Parcelable(GetNotificationAlert getNotificationAlert) {
        this.getNotificationAlert = getNotificationAlert;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(getNotificationAlert, parcel, i, new IdentityCollection());
    }

    public static void write(GetNotificationAlert getNotificationAlert, Parcel parcel, int i, IdentityCollection map) {
        // getKey returns -1 for an object not yet written. Any other value means the object was
        // written earlier in this parcel, so only its key is emitted.
        int identity = map.getKey(getNotificationAlert);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The object is registered before its fields are written, so any reference back to it met
        // while writing them comes out as a key.
        parcel.writeInt(map.put(getNotificationAlert));
        parcel.writeString(getNotificationAlert.title);
        parcel.writeString(getNotificationAlert.body);
    }

    @Override
    public GetNotificationAlert getParcel() {
        return getNotificationAlert;
    }

    public static GetNotificationAlert read(Parcel parcel, IdentityCollection map) {
        GetNotificationAlert getNotificationAlert;
        int identity = parcel.readInt();
        // A key seen before returns the instance already built. A key that is still reserved
        // belongs to an object that is not finished yet, so reading stops with an exception.
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (GetNotificationAlert) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reservation holds a slot while the fields are read. The object is then stored under
        // the key taken from the parcel, and later references resolve to it through that key.
        int reservation = map.reserve();
        getNotificationAlert = new GetNotificationAlert();
        map.put(reservation, getNotificationAlert);
        getNotificationAlert.title = parcel.readString();
        getNotificationAlert.body = parcel.readString();
        map.put(identity, getNotificationAlert);
        return getNotificationAlert;
    }


    public static final Creator<GetNotificationAlert$$Parcelable> CREATOR = new Creator<GetNotificationAlert$$Parcelable>() {
        public GetNotificationAlert$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, matching writeToParcel, so
            // keys only mean something within one parcel.
            return new GetNotificationAlert$$Parcelable(GetNotificationAlert$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetNotificationAlert$$Parcelable[] newArray(int i) {
            return new GetNotificationAlert$$Parcelable[i];
        }
    };
}
