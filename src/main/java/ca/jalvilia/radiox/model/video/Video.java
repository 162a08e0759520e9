/*
 * Plain data holder for one video entry. Gson fills it from JSON through the SerializedName keys,
 * and Parceler makes it parcelable. children nests further Video objects, so one entry can hold a
 * tree of videos.
 */
package ca.jalvilia.radiox.model.video;

import ca.jalvilia.radiox.model.RNCTime;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Video {
    /**
     * Shared key string constant; it holds no per-instance state.
     */
    public static final String EXTRA_VIDEO = "extra-video";


    /*************
     * Variables *
     *************/

    // region
    @SerializedName("createdAt")
    public RNCTime createdAt;

    @SerializedName("craftId")
    public int craftId;

    @SerializedName("crtcShortName")
    public String crtcShortName;

    /**
     * Bound to the JSON key updatedAt; the parcel wrapper reads and writes it under the field name
     * as declared here.
     */
    @SerializedName("updatedAt")
    public RNCTime updateupdatedAtdAt;

    /**
     * Gson leaves this null when the key is absent, and the parcel wrapper keeps null distinct
     * from an empty list.
     */
    @SerializedName("children")
    public ArrayList<Video> children;

    @SerializedName("name")
    public String name;

    @SerializedName("videoFiles")
    public VideoFiles videoFiles;

    @SerializedName("slugName")
    public String slugName;

    @SerializedName("description")
    public String description;

    @SerializedName("videoImages")
    public VideoImages videoImages;

    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;
    // endregion variables
}
