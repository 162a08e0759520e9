/*
 * Parcels a DateObjectSerializer as an identity key followed by date, timezoneType and timezone.
 * Parcel has no null int, so the nullable timezoneType is written as a flag int followed by the
 * value only when the value is present. read mirrors this exact sequence and handles repeated
 * instances with the same IdentityCollection scheme as the other wrappers.
 */
package ca.jalvilia.radiox.model.starx;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DateObjectSerializer$$Parcelable implements Parcelable, ParcelWrapper<DateObjectSerializer> {
    private DateObjectSerializer dateObjectSerializer;

    public DateObjectSerializer$$Parcelable(DateObjectSerializer dateObjectSerializer) {
        this.dateObjectSerializer = dateObjectSerializer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(dateObjectSerializer, parcel, i, new IdentityCollection());
    }

    public static void write(DateObjectSerializer dateObjectSerializer, Parcel parcel, int i, IdentityCollection map) {
        int identity = map.getKey(dateObjectSerializer);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(map.put(dateObjectSerializer));
        parcel.writeString(dateObjectSerializer.date);
        // A flag of -1 stands for null with no value after it, and a flag of 1 means the next int
        // is the value. For example, a timezoneType of 2 is written as 1 then 2, and null is
        // written as -1 alone.
        if (dateObjectSerializer.timezoneType == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dateObjectSerializer.timezoneType);
        }
        parcel.writeString(dateObjectSerializer.timezone);
    }

    @Override
    public DateObjectSerializer getParcel() {
        return dateObjectSerializer;
    }

    public static DateObjectSerializer read(Parcel parcel, IdentityCollection map) {
        DateObjectSerializer dateObjectSerializer;
        int identity = parcel.readInt();
        if (map.containsKey(identity)) {
            if (!map.isReserved(identity)) {
                return (DateObjectSerializer) map.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = map.reserve();
        dateObjectSerializer = new DateObjectSerializer();
        map.put(reservation, dateObjectSerializer);
        dateObjectSerializer.date = parcel.readString();
        // The flag is read first, and the second readInt happens only for a non-negative flag.
        // That keeps the stream lined up for reading timezone.
        dateObjectSerializer.timezoneType = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        dateObjectSerializer.timezone = parcel.readString();
        map.put(identity, dateObjectSerializer);
        return dateObjectSerializer;
    }


    public static final Creator<DateObjectSerializer$$Parcelable> CREATOR = new Creator<DateObjectSerializer$$Parcelable>() {
        public DateObjectSerializer$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts from an empty IdentityCollection, just as writeToParcel does.
            return new DateObjectSerializer$$Parcelable(DateObjectSerializer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DateObjectSerializer$$Parcelable[] newArray(int i) {
            return new DateObjectSerializer$$Parcelable[i];
        }
    };
}
