/*
 * Holds three string references for one video's files, mapped from JSON by Gson and parcelable
 * through Parceler; any of them is null when its key is absent.
 */
package ca.jalvilia.radiox.model.video;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VideoFiles {
    /*************
     * Variables *
     *************/

    // region
    @SerializedName("mp4MobileFile")
    public String mp4MobileFile;

    @SerializedName("mp4File")
    public String mp4File;

    @SerializedName("httpStream")
    public String httpStream;
    // endregion variables

}
