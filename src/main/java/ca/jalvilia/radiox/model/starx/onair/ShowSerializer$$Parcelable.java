/*
 * Turns a ShowSerializer into an Android Parcel and builds it back, so a show can be passed as a
 * Parcelable. writeToParcel and the CREATOR each start a new Parceler IdentityCollection. They
 * pass it to the static write and read, which pass it on to the schedule, properties and image
 * wrappers. Each object is written after an int key from that collection, so an instance met twice
 * is written once and read back as one shared object. read must take values in exactly the order
 * write put them.
 */
package ca.jalvilia.radiox.model.starx.onair;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<ShowSerializer>
{

    /**
     * The wrapped show. writeToParcel writes it out, and getParcel returns it as it is.
     */
    private ShowSerializer showSerializer;
    /**
     * Android finds this static field by name when it rebuilds the wrapper. Each createFromParcel
     * uses a new IdentityCollection, so keys never carry over from one parcel to another.
     */
    public final static Parcelable.Creator<ShowSerializer$$Parcelable> CREATOR = new Creator<ShowSerializer$$Parcelable>() {


        public ShowSerializer$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new ShowSerializer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShowSerializer$$Parcelable[] newArray(
            int size) {
            return new ShowSerializer$$Parcelable[size] ;
        }

    }
    ;

    public ShowSerializer$$Parcelable(ShowSerializer serializer) {
        showSerializer = serializer;
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(showSerializer, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the key first. A show already seen costs one int. A new show gets a new key and then
     * its fields in a fixed order. identityMap must be the one used for the rest of the current
     * parcel.
     */
    public static void write(ShowSerializer serializer, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(serializer);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put registers the show before its children are written, so a nested reference back
            // to it is written as just its key.
            parcel .writeInt(identityMap .put(serializer));
            ScheduleSerializer$$Parcelable.write(serializer .schedule, parcel, flags, identityMap);
            ShowPropertiesSerializer$$Parcelable.write(serializer .showProperties, parcel, flags, identityMap);
            parcel .writeString(serializer .humanSchedule);
            parcel .writeString(serializer .crtcShortName);
            parcel .writeString(serializer .publicName);
            parcel .writeString(serializer .webUrl);
            ShowImagesSerializer$$Parcelable.write(serializer .showImages, parcel, flags, identityMap);
            parcel .writeString(serializer .slugName);
            // If specialSchedules is the same instance as schedule, this call finds it in
            // identityMap and writes only its key, and read gives both fields one shared object.
            ScheduleSerializer$$Parcelable.write(serializer .specialSchedules, parcel, flags, identityMap);
            // Integer is boxed, so a presence flag comes first: null writes -1 alone, and 42
            // writes 1 then 42.
            if (serializer .uniqueIdentifier == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(serializer .uniqueIdentifier.intValue());
            }
            parcel .writeString(serializer .status);
        }
    }

    public ShowSerializer getParcel() {
        return showSerializer;
    }

    /**
     * Follows write in reverse. It reads the leading key and returns the instance already stored
     * for a known key, or builds a new show from the values that follow.
     */
    public static ShowSerializer read(Parcel parcel, IdentityCollection identityMap) {
        ShowSerializer serializer;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A key still marked reserved means an object is being read inside its own
            // construction. That cannot be resolved here, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            serializer = ((ShowSerializer) identityMap .get(identity));
        } else {
            // Reserving the slot and storing the empty instance before the nested reads matches
            // write, which registered this show before its children.
            int id = identityMap .reserve();
            serializer = new ShowSerializer();
            identityMap .put(id, serializer);
            serializer .schedule = ScheduleSerializer$$Parcelable.read(parcel, identityMap);
            serializer .showProperties = ShowPropertiesSerializer$$Parcelable.read(parcel, identityMap);
            serializer .humanSchedule = parcel .readString();
            serializer .crtcShortName = parcel .readString();
            serializer .publicName = parcel .readString();
            serializer .webUrl = parcel .readString();
            serializer .showImages = ShowImagesSerializer$$Parcelable.read(parcel, identityMap);
            serializer .slugName = parcel .readString();
            serializer .specialSchedules = ScheduleSerializer$$Parcelable.read(parcel, identityMap);
            // A negative flag means null and no value follows. Any other flag uses up one more int
            // as the value.
            int nullFlag = parcel .readInt();
            serializer .uniqueIdentifier = ((nullFlag <  0)?null:parcel .readInt());
            serializer .status = parcel .readString();
            // Storing under the key read from the parcel lets later references with that key
            // return this same object.
            identityMap .put(identity, serializer);
        }
        return serializer;
    }

}
