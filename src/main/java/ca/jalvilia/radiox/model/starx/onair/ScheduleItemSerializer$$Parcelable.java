/*
 * Wraps a ScheduleItemSerializer so it can pass through an Android Parcel, writing and reading its
 * beginAt and endAt values through DateObjectSerializer$$Parcelable. writeToParcel and CREATOR
 * each start a new IdentityCollection and hand it to the static write and read. Those methods pass
 * the same collection down to the nested date calls, so an object that appears twice in one parcel
 * is written once and afterwards referred to by its integer key. read must consume values in
 * exactly the order write produces them: key, then beginAt, then endAt.
 */
package ca.jalvilia.radiox.model.starx.onair;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ScheduleItemSerializer$$Parcelable implements android.os.Parcelable, ParcelWrapper<ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer> {
    /**
     * The wrapped instance, set only by the constructor and returned unchanged by getParcel.
     */
    private ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer scheduleItemSerializer$$0;

    public ScheduleItemSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer scheduleItemSerializer$$2) {
        scheduleItemSerializer$$0 = scheduleItemSerializer$$2;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the contents carry no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A new identity map for each top-level write, so keys start fresh for every parcel.
        write(scheduleItemSerializer$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Static so that a parent wrapper, such as ScheduleSerializer$$Parcelable, can embed an item
     * in its own stream while sharing one identity map with it.
     */
    public static void write(ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer scheduleItemSerializer$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // A result of -1 means this instance has not yet been written through this identity map.
        int identity$$1 = identityMap$$1.getKey(scheduleItemSerializer$$1);
        if (identity$$1 != -1) {
            // Already written: only the key goes out, and read resolves that key back to the same
            // instance.
            parcel$$3.writeInt(identity$$1);
        } else {
            // First sighting: the instance is registered and its new key is written ahead of its
            // fields, so later references to it can be written as that key alone.
            parcel$$3.writeInt(identityMap$$1.put(scheduleItemSerializer$$1));
            ca.jalvilia.radiox.model.starx.DateObjectSerializer$$Parcelable.write(scheduleItemSerializer$$1.beginAt, parcel$$3, flags, identityMap$$1);
            ca.jalvilia.radiox.model.starx.DateObjectSerializer$$Parcelable.write(scheduleItemSerializer$$1.endAt, parcel$$3, flags, identityMap$$1);
        }
    }

    @Override
    public ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer getParcel() {
        return scheduleItemSerializer$$0;
    }

    public static final android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable>() {
        @Override
        public ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable(ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable[] newArray(int size) {
            return new ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer$$Parcelable[size];
        }
    };

    /**
     * Reads a key, then either returns the instance already built for that key or builds a new one
     * from the values that follow.
     */
    public static ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A key that is only reserved belongs to an object still being built further up the
            // call chain, so meeting it again is a cycle that cannot be resolved and reading
            // stops.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer) identityMap$$2.get(identity$$2);
        }
        // Reserve a slot and store the new, still empty object under it before reading the nested
        // dates.
        int key$$3 = identityMap$$2.reserve();
        ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer scheduleItemSerializer$$4 = new ca.jalvilia.radiox.model.starx.onair.ScheduleItemSerializer();
        identityMap$$2.put(key$$3, scheduleItemSerializer$$4);
        scheduleItemSerializer$$4.beginAt = ca.jalvilia.radiox.model.starx.DateObjectSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        scheduleItemSerializer$$4.endAt = ca.jalvilia.radiox.model.starx.DateObjectSerializer$$Parcelable.read(parcel$$5, identityMap$$2);
        // Store the finished object under the key taken from the stream, so any later occurrence
        // of that key returns this same instance.
        identityMap$$2.put(identity$$2, scheduleItemSerializer$$4);
        return scheduleItemSerializer$$4;
    }
}
