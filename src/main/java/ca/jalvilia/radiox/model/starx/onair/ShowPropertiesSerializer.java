/*
 * Holds four yes or no flags about a show, which Gson maps from same-named JSON keys. The flags
 * are Boolean rather than boolean, so a key missing from the JSON stays null instead of becoming
 * false. ShowPropertiesSerializer$$Parcelable keeps that three-way state with a marker int for
 * each flag. The getters and setters only read and assign the public fields, which the wrapper
 * accesses directly.
 */
package ca.jalvilia.radiox.model.starx.onair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ShowPropertiesSerializer {

    /**
     * Code that unboxes this field must handle null, because a JSON reply without the key leaves
     * it unset.
     */
    @SerializedName("talkShow")
    @Expose
    public Boolean talkShow;
    @SerializedName("musicShow")
    @Expose
    public Boolean musicShow;
    @SerializedName("recorded")
    @Expose
    public Boolean recorded;
    @SerializedName("showOnApp")
    @Expose
    public Boolean showOnApp;

    /**
     *
     * @return
     * The talkShow
     */
    public Boolean getTalkShow() {
        return talkShow;
    }

    /**
     *
     * @param talkShow
     * The talkShow
     */
    public void setTalkShow(Boolean talkShow) {
        this.talkShow = talkShow;
    }

    /**
     *
     * @return
     * The musicShow
     */
    public Boolean getMusicShow() {
        return musicShow;
    }

    /**
     *
     * @param musicShow
     * The musicShow
     */
    public void setMusicShow(Boolean musicShow) {
        this.musicShow = musicShow;
    }

    /**
     *
     * @return
     * The recorded
     */
    public Boolean getRecorded() {
        return recorded;
    }

    /**
     *
     * @param recorded
     * The recorded
     */
    public void setRecorded(Boolean recorded) {
        this.recorded = recorded;
    }

    /**
     *
     * @return
     * The showOnApp
     */
    public Boolean getShowOnApp() {
        return showOnApp;
    }

    /**
     *
     * @param showOnApp
     * The showOnApp
     */
    public void setShowOnApp(Boolean showOnApp) {
        this.showOnApp = showOnApp;
    }

}
