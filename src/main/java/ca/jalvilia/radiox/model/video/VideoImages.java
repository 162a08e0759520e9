/*
 * Holds two image reference strings for a video, filled from JSON by Gson and parcelable via
 * Parceler; any field is null when its key is missing.
 */
package ca.jalvilia.radiox.model.video;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VideoImages {


    /*************
     * Variables *
     *************/

    // region
    @SerializedName("webFeatureImg")
    public String webFeatureImg;

    @SerializedName("appFeatureImg")
    public String appFeatureImg;
    // endregion variables

}
