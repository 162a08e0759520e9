/*
 * Wraps a ScheduleSerializer for an Android Parcel by writing its seven day entries one after
 * another through ScheduleItemSerializer$$Parcelable. writeToParcel and CREATOR create the
 * IdentityCollection, and the static write and read thread it through every nested item and date
 * call. Day items and their dates therefore share one key space, and an item object used on
 * several days travels in full only once. The day order in write and read must stay identical,
 * because the parcel holds no field names.
 */
package ca.jalvilia.radiox.model.starx.onair;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ScheduleSerializer$$Parcelable implements android.os.Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer> {
    /**
     * The wrapped schedule, set only by the constructor and returned by getParcel.
     */
    private ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer scheduleSerializer$$0;

    public ScheduleSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer scheduleSerializer$$2) {
        scheduleSerializer$$0 = scheduleSerializer$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // Each top-level write gets its own identity map.
        write(scheduleSerializer$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes the schedule key followed by the seven days; can be called by an enclosing wrapper
     * that shares its identity map.
     */
    public static void write(ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer scheduleSerializer$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(scheduleSerializer$$1);
        // This schedule was already written in this parcel, so its key alone is enough for read to
        // return the same object.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The key is written before the days so that read sees it first and can register the
            // instance before reading nested values.
            parcel$$3.writeInt(identityMap$$1.put(scheduleSerializer$$1));
            // The days go out as sunday, saturday, tuesday, wednesday, thursday, friday, monday,
            // and read takes them in that same order. For example, if sunday and saturday hold the
            // same item object, sunday writes its key and dates while saturday writes only the
            // key.
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.sunday, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.saturday, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.tuesday, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.wednesday, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.thursday, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.friday, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.write(scheduleSerializer$$1.monday, parcel$$3, flags, identityMap$$1);
        }
    }

    @Override
    public ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer getParcel() {
        return scheduleSerializer$$0;
    }

    public static final android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable>() {
        @Override
        public ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable[] newArray(int size) {
            return new ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer$$Parcelable[size];
        }
    };

    /**
     * Reads the key, returns an already built schedule for it if there is one, and otherwise
     * builds a new schedule from the seven day entries that follow.
     */
    public static ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A reserved key whose object is still under construction means the stream points back
            // into itself, so reading fails instead of returning a half-built object.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer) identityMap$$2.get(identity$$2);
        }
        // The empty schedule is stored under a reserved slot before its days are read, marking it
        // as under construction.
        int key$$3 = identityMap$$2.reserve();
        ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer scheduleSerializer$$4 = new ca.jalvilia.radiox.model.starx.onair.ScheduleSerializer();
        identityMap$$2.put(key$$3, scheduleSerializer$$4);
        // The order mirrors write exactly; swapping two lines here without changing write would
        // assign each day the wrong item.
        scheduleSerializer$$4.sunday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleSerializer$$4.saturday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleSerializer$$4.tuesday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleSerializer$$4.wednesday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleSerializer$$4.thursday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleSerializer$$4.friday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleSerializer$$4.monday = ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        // Register the completed schedule under the stream key so repeated keys later in the
        // parcel resolve to it.
        identityMap$$2.put(identity$$2, scheduleSerializer$$4);
        return scheduleSerializer$$4;
    }
}
