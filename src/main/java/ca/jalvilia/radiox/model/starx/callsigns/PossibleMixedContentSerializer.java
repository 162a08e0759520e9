/*
 * Holds three nullable flags, audios, videos and ringtones, parsed from JSON by Gson and parceled
 * by PossibleMixedContentSerializer$$Parcelable through its public fields.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PossibleMixedContentSerializer {
    /**
     * This is a Boolean rather than a boolean so that a missing JSON key stays null, and the
     * parcel form keeps that as the -1 marker.
     */
    @SerializedName("audios")
    @Expose
    public Boolean audios;
    @SerializedName("videos")
    @Expose
    public Boolean videos;
    @SerializedName("ringtones")
    @Expose
    public Boolean ringtones;

    /**
     * 
     * @return
     *     The audios
     */
    public Boolean getAudios() {
        // May return null, and unboxing it directly throws a NullPointerException.
        return audios;
    }

    /**
     * 
     * @param audios
     *     The audios
     */
    public void setAudios(Boolean audios) {
        this.audios = audios;
    }

    /**
     * 
     * @return
     *     The videos
     */
    public Boolean getVideos() {
        return videos;
    }

    /**
     * 
     * @param videos
     *     The videos
     */
    public void setVideos(Boolean videos) {
        this.videos = videos;
    }

    /**
     * 
     * @return
     *     The ringtones
     */
    public Boolean getRingtones() {
        return ringtones;
    }

    /**
     * 
     * @param ringtones
     *     The ringtones
     */
    public void setRingtones(Boolean ringtones) {
        // Null is accepted and comes through parceling unchanged.
        this.ringtones = ringtones;
    }

}
