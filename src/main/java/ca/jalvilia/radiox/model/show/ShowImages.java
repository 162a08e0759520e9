/*
 * Holds a show's three image strings, filled by Gson from the JSON keys of the same names and
 * parcelled by ShowImages$$Parcelable.
 */
package ca.jalvilia.radiox.model.show;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ShowImages {
    @SerializedName("appOnAirImg")
    public String appOnAirImg;
    @SerializedName("appScheduleImg")
    public String appScheduleImg;
    @SerializedName("appFeatureImg")
    public String appFeatureImg;
}
