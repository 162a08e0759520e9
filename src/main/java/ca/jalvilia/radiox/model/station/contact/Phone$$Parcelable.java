/*
 * Writes a Phone into a Parcel as an identity integer and six strings (number, extension,
 * toll-free number, name, description, type name) and reads them back in the same order into a new
 * Phone. Contact$$Parcelable drives it once per list entry with a shared IdentityCollection, so a
 * repeated Phone object is written once. The instance methods wrap a single Phone with a fresh
 * collection.
 */
package ca.jalvilia.radiox.model.station.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Phone$$Parcelable
    implements Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.station.contact.Phone>
{

    private ca.jalvilia.radiox.model.station.contact.Phone phone;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Phone$$Parcelable>CREATOR = new Creator<Phone$$Parcelable>() {


        public Phone$$Parcelable createFromParcel(Parcel parcel) {
            return new Phone$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Phone$$Parcelable[] newArray(int size) {
            return new Phone$$Parcelable[size] ;
        }

    }
    ;

    public Phone$$Parcelable(ca.jalvilia.radiox.model.station.contact.Phone phone) {
        super();
        this.phone = phone;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(phone, parcel, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.radiox.model.station.contact.Phone phone, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(phone);
        if (identity != -1 ) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(phone);
            parcel .writeInt(identity);
            // All six fields are strings; Parcel.writeString accepts null and readString returns
            // it, so unset fields survive the round trip without extra markers.
            parcel .writeString(phone .number);
            parcel .writeString(phone .extension);
            parcel .writeString(phone .tollFreeNumber);
            parcel .writeString(phone .name);
            parcel .writeString(phone .description);
            // The TypeItem constant's name is written rather than its ordinal, so reordering the
            // constants does not change what is read back.
            parcel .writeString((phone .type == null?null:phone .type.name()));
        }
    }

    public ca.jalvilia.radiox.model.station.contact.Phone getParcel() {
        return phone;
    }

    public static ca.jalvilia.radiox.model.station.contact.Phone read(Parcel parcel, IdentityCollection identityMap) {
        ca.jalvilia.radiox.model.station.contact.Phone phone;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity means the Phone is still being built in this read, so it is
            // reported as a loop rather than returned half-filled.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            int reservation = identityMap .reserve();
            phone = new ca.jalvilia.radiox.model.station.contact.Phone();
            identityMap .put(reservation, phone);
            phone .number = parcel .readString();
            phone .extension = parcel .readString();
            phone .tollFreeNumber = parcel .readString();
            phone .name = parcel .readString();
            phone .description = parcel .readString();
            String typeName = parcel .readString();
            // The name is looked up in Contact.TypeItem, the same enum Email uses; an unmatched
            // name throws IllegalArgumentException.
            phone .type = (typeName == null?null:Enum.valueOf(ca.jalvilia.radiox.model.station.contact.Contact.TypeItem.class, typeName));
            // The finished Phone is registered under its parcel identity so that later bare
            // references return this instance.
            identityMap .put(identity, phone);
        }
        return phone;
    }

}
