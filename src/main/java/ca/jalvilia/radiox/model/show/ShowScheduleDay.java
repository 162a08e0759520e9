/*
 * Begin and end time of a show on one day, filled by Gson from the JSON keys "beginAt" and
 * "endAt".
 */
package ca.jalvilia.radiox.model.show;

import ca.jalvilia.radiox.model.RNCTime;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ShowScheduleDay {
    @SerializedName("beginAt")
    public RNCTime beginTime;
    @SerializedName("endAt")
    public RNCTime endTime;
}
