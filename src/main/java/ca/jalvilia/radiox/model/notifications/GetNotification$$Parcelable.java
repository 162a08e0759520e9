/*
 * Wraps a GetNotification so it can travel through an Android Parcel, writing and reading its aps
 * and rnc parts through their own wrappers. One IdentityCollection is shared across the whole
 * write or read. An object met a second time is therefore stored only as its integer identity, and
 * it is restored as that same instance. The write order must stay the same as the read order:
 * identity, then aps, then rnc. If they differ, fields are read from the wrong bytes.
 */
package ca.jalvilia.radiox.model.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetNotification$$Parcelable
    implements Parcelable, ParcelWrapper<GetNotification>
{

    private GetNotification notification;
    /**
     * Android uses this creator to rebuild the wrapper. Each call starts a fresh
     * IdentityCollection, so identities never carry over between separate parcels.
     */
    public static final android.os.Parcelable.Creator<GetNotification$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GetNotification$$Parcelable>() {


        public GetNotification$$Parcelable createFromParcel(Parcel parcel)
        {
            return new GetNotification$$Parcelable(GetNotification$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetNotification$$Parcelable[] newArray(int i)
        {
            return new GetNotification$$Parcelable[i];
        }

    }
;

    public GetNotification$$Parcelable(GetNotification getnotification)
    {
        notification = getnotification;
    }

    public int describeContents()
    {
        return 0;
    }

    public GetNotification getParcel()
    {
        return notification;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(notification, parcel, i, new IdentityCollection());
    }

    public static void write(GetNotification getnotification, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet written in this pass. Any other value is a back
        // reference, and only that identity int is written.
        int identity = identityMap.getKey(getnotification);
        if(identity != -1)
            parcel.writeInt(identity);
        else
        {
            // put registers the object and returns its new identity. That identity is written
            // before the fields so that read can key on it.
            parcel.writeInt(identityMap.put(getnotification));
            GetNotificationAps$$Parcelable.write(getnotification.getAps(), parcel, i, identityMap);
            GetNotificationRnc$$Parcelable.write(getnotification.getRnc(), parcel, i, identityMap);
        }
    }

    public static GetNotification read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known identity either names a finished instance, which is returned shared, or one
        // still reserved. A reserved one is an object being referenced again while it is still
        // being built, so the read throws.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetNotification)identityMap.get(identity);
        } else
        {
            // The new object sits under a reserved slot while its nested parts are read. It is
            // bound to the parcel's identity only after both setters have run.
            int reservation = identityMap.reserve();
            GetNotification getnotification = new GetNotification();
            identityMap.put(reservation, getnotification);
            getnotification.setAps(GetNotificationAps$$Parcelable.read(parcel, identityMap));
            getnotification.setRnc(GetNotificationRnc$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, getnotification);
            return getnotification;
        }
    }

}
