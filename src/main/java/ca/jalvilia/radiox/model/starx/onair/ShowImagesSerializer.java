/*
 * Holds seven strings for one show, each named for an app or web image slot, which Gson fills from
 * capitalized JSON keys such as AppSchedule and WebHeader. @SerializedName maps each lower camel
 * case field to its capitalized key, so a field can be renamed in Java without changing which key
 * Gson reads. The getters and setters are listed in a different order from the fields.
 * ShowImagesSerializer$$Parcelable reads and writes the public fields directly in its own fixed
 * order.
 */
package ca.jalvilia.radiox.model.starx.onair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ShowImagesSerializer {

    /**
     * Changing the annotation value changes which JSON key fills this field; if the key is
     * missing, the field stays null.
     */
    @SerializedName("AppSchedule")
    @Expose
    public String appSchedule;
    @SerializedName("WebHeader")
    @Expose
    public String webHeader;
    @SerializedName("AppFeature")
    @Expose
    public String appFeature;
    @SerializedName("WebWideHeroFeature")
    @Expose
    public String webWideHeroFeature;
    @SerializedName("WebCoverArt")
    @Expose
    public String webCoverArt;
    @SerializedName("WebFanartFeature")
    @Expose
    public String webFanartFeature;
    @SerializedName("AppOnair")
    @Expose
    public String appOnair;

    /**
     *
     * @return
     * The webWideHeroFeature
     */
    public String getWebWideHeroFeature() {
        return webWideHeroFeature;
    }

    /**
     *
     * @param webWideHeroFeature
     * The WebWideHeroFeature
     */
    public void setWebWideHeroFeature(String webWideHeroFeature) {
        this.webWideHeroFeature = webWideHeroFeature;
    }

    /**
     *
     * @return
     * The webCoverArt
     */
    public String getWebCoverArt() {
        return webCoverArt;
    }

    /**
     *
     * @param webCoverArt
     * The WebCoverArt
     */
    public void setWebCoverArt(String webCoverArt) {
        this.webCoverArt = webCoverArt;
    }

    /**
     *
     * @return
     * The webHeader
     */
    public String getWebHeader() {
        return webHeader;
    }

    /**
     *
     * @param webHeader
     * The WebHeader
     */
    public void setWebHeader(String webHeader) {
        this.webHeader = webHeader;
    }

    /**
     *
     * @return
     * The webFanartFeature
     */
    public String getWebFanartFeature() {
        return webFanartFeature;
    }

    /**
     *
     * @param webFanartFeature
     * The WebFanartFeature
     */
    public void setWebFanartFeature(String webFanartFeature) {
        this.webFanartFeature = webFanartFeature;
    }

    /**
     *
     * @return
     * The appOnair
     */
    public String getAppOnair() {
        return appOnair;
    }

    /**
     *
     * @param appOnair
     * The AppOnair
     */
    public void setAppOnair(String appOnair) {
        this.appOnair = appOnair;
    }

    /**
     *
     * @return
     * The appFeature
     */
    public String getAppFeature() {
        return appFeature;
    }

    /**
     *
     * @param appFeature
     * The AppFeature
     */
    public void setAppFeature(String appFeature) {
        this.appFeature = appFeature;
    }

    /**
     *
     * @return
     * The appSchedule
     */
    public String getAppSchedule() {
        return appSchedule;
    }

    /**
     *
     * @param appSchedule
     * The AppSchedule
     */
    public void setAppSchedule(String appSchedule) {
        this.appSchedule = appSchedule;
    }

}
