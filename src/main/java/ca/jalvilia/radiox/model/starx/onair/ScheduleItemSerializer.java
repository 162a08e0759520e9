/*
 * Holds one time span as a begin date and an end date, which Gson maps from the JSON keys beginAt
 * and endAt, and the @Parcel annotation ties the class to ScheduleItemSerializer$$Parcelable. The
 * fields are public, and that wrapper reads and assigns them directly, bypassing the getters and
 * setters.
 */
package ca.jalvilia.radiox.model.starx.onair;

import ca.jalvilia.radiox.model.starx.DateObjectSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ScheduleItemSerializer {

    @SerializedName("beginAt")
    @Expose
    public DateObjectSerializer beginAt;
    @SerializedName("endAt")
    @Expose
    public DateObjectSerializer endAt;

    /**
     *
     * @return
     * The beginAt
     */
    public DateObjectSerializer getBeginAt() {
        return beginAt;
    }

    /**
     *
     * @param beginAt
     * The beginAt
     */
    public void setBeginAt(DateObjectSerializer beginAt) {
        this.beginAt = beginAt;
    }

    /**
     *
     * @return
     * The endAt
     */
    public DateObjectSerializer getEndAt() {
        return endAt;
    }

    /**
     *
     * @param endAt
     * The endAt
     */
    public void setEndAt(DateObjectSerializer endAt) {
        this.endAt = endAt;
    }

}
