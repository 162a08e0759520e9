/*
 * Four show flags filled by Gson; the JSON keys "talkShow", "musicShow" and "recorded" differ from
 * the field names they fill.
 */
package ca.jalvilia.radiox.model.show;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ShowProperties {
    @SerializedName("talkShow")
    public boolean isTalkShow;
    @SerializedName("musicShow")
    public boolean isMusicShow;
    @SerializedName("showOnApp")
    public boolean showOnApp;
    @SerializedName("recorded")
    public boolean isRecorded;
}
