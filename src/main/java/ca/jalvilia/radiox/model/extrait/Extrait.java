/*
 * Holds one item read from JSON by Gson: strings, an image, a status, begin and end times, and
 * nested child items of the same type. Parceler can carry it between Android components.
 */
package ca.jalvilia.radiox.model.extrait;

import ca.jalvilia.radiox.model.RNCTime;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Extrait {
    @SerializedName("excerptImages")
    public ExtraitImage image;

    /**
     * Defaults to the empty string. That default stays when the key is absent from the JSON,
     * because Gson builds the object through its no-arg constructor.
     */
    @SerializedName("downloadUrl")
    public String downloadUrl = "";

    @SerializedName("slugName")
    public String slugName;

    @SerializedName("description")
    public String description;

    @SerializedName("title")
    public String title;

    @SerializedName("children")
    public ArrayList<Extrait> children;

    @SerializedName("webUrl")
    public String webUrl;

    @SerializedName("crtcShortName")
    public String callsign;     // the short-code name for the radio station

    @SerializedName("mainTopic")
    public String mainTopic;

    @SerializedName("beginAt")
    public RNCTime beginTime;

    @SerializedName("endAt")
    public RNCTime endTime;

    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;

    @SerializedName("status")
    public ExtraitStatus status;

    /**
     * Returns downloadUrl as it is, so the result is null only when that field was explicitly set
     * to null.
     */
    public String getMediaURL(){
        return this.downloadUrl;
    }

}
