/*
 * Holds a weekly schedule as one ScheduleItemSerializer per day, sunday through saturday, each
 * mapped by Gson from the JSON key of the same name. @Expose marks every field for a Gson instance
 * set to serialize only exposed fields. The order in which fields are declared here does not
 * affect the parcel layout, which ScheduleSerializer$$Parcelable fixes on its own. The getters and
 * setters only read and assign the public fields, and that wrapper works on the fields directly.
 */
package ca.jalvilia.radiox.model.starx.onair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ScheduleSerializer {

    /**
     * Gson leaves a day's field null when its key is absent from the JSON, so users of these
     * fields cannot count on a value for every day.
     */
    @SerializedName("sunday")
    @Expose
    public ScheduleItemSerializer sunday;
    @SerializedName("monday")
    @Expose
    public ScheduleItemSerializer monday;
    @SerializedName("tuesday")
    @Expose
    public ScheduleItemSerializer tuesday;
    @SerializedName("wednesday")
    @Expose
    public ScheduleItemSerializer wednesday;
    @SerializedName("thursday")
    @Expose
    public ScheduleItemSerializer thursday;
    @SerializedName("friday")
    @Expose
    public ScheduleItemSerializer friday;
    @SerializedName("saturday")
    @Expose
    public ScheduleItemSerializer saturday;

    /**
     *
     * @return
     * The sunday
     */
    public ScheduleItemSerializer getSunday() {
        return sunday;
    }

    /**
     *
     * @param sunday
     * The sunday
     */
    public void setSunday(ScheduleItemSerializer sunday) {
        this.sunday = sunday;
    }

    /**
     *
     * @return
     * The monday
     */
    public ScheduleItemSerializer getMonday() {
        return monday;
    }

    /**
     *
     * @param monday
     * The monday
     */
    public void setMonday(ScheduleItemSerializer monday) {
        this.monday = monday;
    }

    /**
     *
     * @return
     * The tuesday
     */
    public ScheduleItemSerializer getTuesday() {
        return tuesday;
    }

    /**
     *
     * @param tuesday
     * The tuesday
     */
    public void setTuesday(ScheduleItemSerializer tuesday) {
        this.tuesday = tuesday;
    }

    /**
     *
     * @return
     * The wednesday
     */
    public ScheduleItemSerializer getWednesday() {
        return wednesday;
    }

    /**
     *
     * @param wednesday
     * The wednesday
     */
    public void setWednesday(ScheduleItemSerializer wednesday) {
        this.wednesday = wednesday;
    }

    /**
     *
     * @return
     * The thursday
     */
    public ScheduleItemSerializer getThursday() {
        return thursday;
    }

    /**
     *
     * @param thursday
     * The thursday
     */
    public void setThursday(ScheduleItemSerializer thursday) {
        this.thursday = thursday;
    }

    /**
     *
     * @return
     * The friday
     */
    public ScheduleItemSerializer getFriday() {
        return friday;
    }

    /**
     *
     * @param friday
     * The friday
     */
    public void setFriday(ScheduleItemSerializer friday) {
        this.friday = friday;
    }

    /**
     *
     * @return
     * The saturday
     */
    public ScheduleItemSerializer getSaturday() {
        return saturday;
    }

    /**
     *
     * @param saturday
     * The saturday
     */
    public void setSaturday(ScheduleItemSerializer saturday) {
        this.saturday = saturday;
    }

}
