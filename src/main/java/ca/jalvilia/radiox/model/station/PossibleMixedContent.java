/*
 * Holds three flags that Gson reads from the audios, videos and ringtones JSON keys. Each stays
 * false when its key is missing.
 */
package ca.jalvilia.radiox.model.station;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PossibleMixedContent {

    @SerializedName("audios")
    public boolean audios;
    @SerializedName("videos")
    public boolean videos;
    @SerializedName("ringtones")
    public boolean ringtones;

}
