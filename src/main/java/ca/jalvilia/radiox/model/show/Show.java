/*
 * Plain data holder for one show, filled from JSON by Gson using the @SerializedName keys and
 * copied across Parcels by Show$$Parcelable, which builds it with the no-argument constructor and
 * reads and writes these public fields directly.
 */
package ca.jalvilia.radiox.model.show;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Show {
    @SerializedName("internalName")
    public String internalName;
    @SerializedName("schedule")
    public ShowSchedule schedule;
    @SerializedName("showProperties")
    public ShowProperties showProperties;
    @SerializedName("humanSchedule")
    public String humanSchedule;
    @SerializedName("publicName")
    public String publicName;
    @SerializedName("webUrl")
    public String webUrl;
    @SerializedName("showImages")
    public ShowImages showImages;
    @SerializedName("callsign")
    public String callsign;
    @SerializedName("slugName")
    public String slugName;
    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;
    @SerializedName("status")
    public String status;
    @SerializedName("specialSchedules")
    public ShowSchedule specialSchedules;
}
