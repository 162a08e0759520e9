/*
 * A show's weekly schedule, one ShowScheduleDay per weekday, filled by Gson from lowercase
 * day-name JSON keys; a day missing from the JSON stays null.
 */
package ca.jalvilia.radiox.model.show;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ShowSchedule {
    @SerializedName("sunday")
    public ShowScheduleDay sunday;
    @SerializedName("saturday")
    public ShowScheduleDay saturday;
    @SerializedName("tuesday")
    public ShowScheduleDay tuesday;
    @SerializedName("wednesday")
    public ShowScheduleDay wednesday;
    @SerializedName("thursday")
    public ShowScheduleDay thursday;
    @SerializedName("friday")
    public ShowScheduleDay friday;
    @SerializedName("monday")
    public ShowScheduleDay monday;
}
