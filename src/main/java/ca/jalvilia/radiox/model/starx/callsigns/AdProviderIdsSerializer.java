/*
 * Holds ten nullable Integer identifiers for one callsign's ad setup, as parsed from JSON by Gson.
 * The @Parcel annotation lets instances pass through Android Parcels via
 * AdProviderIdsSerializer$$Parcelable. That wrapper reads and writes the public fields directly
 * and needs the no-argument constructor. The getters and setters only expose those same fields.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The parcel wrapper calls the implicit no-argument constructor and assigns fields directly.
 * Adding a constructor with parameters, or making the fields private, would stop it compiling.
 */
@Parcel
public class AdProviderIdsSerializer {
    /**
     * This is an Integer rather than an int so that a key missing from the JSON stays null instead
     * of becoming 0, and the parcel encoding can carry that null.
     */
    @SerializedName("livePreroll")
    @Expose
    public Integer livePreroll;
    @SerializedName("excerptPreroll")
    @Expose
    public Integer excerptPreroll;
    @SerializedName("videoId")
    @Expose
    public Integer videoId;
    /**
     * The order of fields here does not matter for parceling. The order in the parcel is fixed in
     * the wrapper's write and read, and both must change together when a field is added.
     */
    @SerializedName("topLeaderboardId")
    @Expose
    public Integer topLeaderboardId;
    @SerializedName("topBigboxId")
    @Expose
    public Integer topBigboxId;
    @SerializedName("midBoxId")
    @Expose
    public Integer midBoxId;
    @SerializedName("bottomBigboxId")
    @Expose
    public Integer bottomBigboxId;
    @SerializedName("bottomLeaderboardId")
    @Expose
    public Integer bottomLeaderboardId;
    @SerializedName("skinId")
    @Expose
    public Integer skinId;
    @SerializedName("interstitialId")
    @Expose
    public Integer interstitialId;

    /**
     * 
     * @return
     *     The livePreroll
     */
    public Integer getLivePreroll() {
        // Returns null when the JSON left out livePreroll or gave it as null.
        return livePreroll;
    }

    /**
     * 
     * @param livePreroll
     *     The livePreroll
     */
    public void setLivePreroll(Integer livePreroll) {
        this.livePreroll = livePreroll;
    }

    /**
     * 
     * @return
     *     The excerptPreroll
     */
    public Integer getExcerptPreroll() {
        return excerptPreroll;
    }

    /**
     * 
     * @param excerptPreroll
     *     The excerptPreroll
     */
    public void setExcerptPreroll(Integer excerptPreroll) {
        this.excerptPreroll = excerptPreroll;
    }

    /**
     * 
     * @return
     *     The videoId
     */
    public Integer getVideoId() {
        return videoId;
    }

    /**
     * 
     * @param videoId
     *     The videoId
     */
    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    /**
     * 
     * @return
     *     The topLeaderboardId
     */
    public Integer getTopLeaderboardId() {
        return topLeaderboardId;
    }

    /**
     * 
     * @param topLeaderboardId
     *     The topLeaderboardId
     */
    public void setTopLeaderboardId(Integer topLeaderboardId) {
        this.topLeaderboardId = topLeaderboardId;
    }

    /**
     * 
     * @return
     *     The topBigboxId
     */
    public Integer getTopBigboxId() {
        return topBigboxId;
    }

    /**
     * 
     * @param topBigboxId
     *     The topBigboxId
     */
    public void setTopBigboxId(Integer topBigboxId) {
        this.topBigboxId = topBigboxId;
    }

    /**
     * 
     * @return
     *     The midBoxId
     */
    public Integer getMidBoxId() {
        return midBoxId;
    }

    /**
     * 
     * @param midBoxId
     *     The midBoxId
     */
    public void setMidBoxId(Integer midBoxId) {
        this.midBoxId = midBoxId;
    }

    /**
     * 
     * @return
     *     The bottomBigboxId
     */
    public Integer getBottomBigboxId() {
        return bottomBigboxId;
    }

    /**
     * 
     * @param bottomBigboxId
     *     The bottomBigboxId
     */
    public void setBottomBigboxId(Integer bottomBigboxId) {
        this.bottomBigboxId = bottomBigboxId;
    }

    /**
     * 
     * @return
     *     The bottomLeaderboardId
     */
    public Integer getBottomLeaderboardId() {
        return bottomLeaderboardId;
    }

    /**
     * 
     * @param bottomLeaderboardId
     *     The bottomLeaderboardId
     */
    public void setBottomLeaderboardId(Integer bottomLeaderboardId) {
        this.bottomLeaderboardId = bottomLeaderboardId;
    }

    /**
     * 
     * @return
     *     The skinId
     */
    public Integer getSkinId() {
        return skinId;
    }

    /**
     * 
     * @param skinId
     *     The skinId
     */
    public void setSkinId(Integer skinId) {
        this.skinId = skinId;
    }

    /**
     * 
     * @return
     *     The interstitialId
     */
    public Integer getInterstitialId() {
        return interstitialId;
    }

    /**
     * 
     * @param interstitialId
     *     The interstitialId
     */
    public void setInterstitialId(Integer interstitialId) {
        // A null set here goes into a parcel as the -1 marker alone.
        this.interstitialId = interstitialId;
    }

}
