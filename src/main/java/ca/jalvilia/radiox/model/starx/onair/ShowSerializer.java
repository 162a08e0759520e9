/*
 * Holds one show as Gson decodes it from JSON. Each public field is bound to the JSON key named in
 * its @SerializedName. ShowSerializer$$Parcelable reads and writes these public fields directly
 * and does not go through the getters and setters. The nested schedule, properties and image
 * objects are other model classes, each written by its own wrapper.
 */
package ca.jalvilia.radiox.model.starx.onair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The parcel wrapper creates instances with new ShowSerializer(), so the class must keep a
 * no-argument constructor. Adding a constructor with parameters without also declaring one with
 * none would break reading.
 */
@Parcel
public class ShowSerializer {

    @SerializedName("schedule")
    @Expose
    public ScheduleSerializer schedule;
    @SerializedName("showProperties")
    @Expose
    public ShowPropertiesSerializer showProperties;
    @SerializedName("humanSchedule")
    @Expose
    public String humanSchedule;
    @SerializedName("crtcShortName")
    @Expose
    public String crtcShortName;
    @SerializedName("publicName")
    @Expose
    public String publicName;
    @SerializedName("webUrl")
    @Expose
    public String webUrl;
    @SerializedName("showImages")
    @Expose
    public ShowImagesSerializer showImages;
    @SerializedName("slugName")
    @Expose
    public String slugName;
    /**
     * Same type as schedule. It may be a separate object or the same instance, and the parcel
     * wrapper keeps either case intact.
     */
    @SerializedName("specialSchedules")
    @Expose
    public ScheduleSerializer specialSchedules;
    /**
     * Boxed so that a missing or null JSON value stays null rather than becoming 0. The parcel
     * wrapper writes a presence flag ahead of it.
     */
    @SerializedName("uniqueIdentifier")
    @Expose
    public Integer uniqueIdentifier;
    @SerializedName("status")
    @Expose
    public String status;

    /**
     * 
     * @return
     *     The uniqueIdentifier
     */
    public Integer getUniqueIdentifier() {
        // Returns null when the JSON had no uniqueIdentifier. Unboxing that into an int throws
        // NullPointerException.
        return uniqueIdentifier;
    }

    /**
     * 
     * @param uniqueIdentifier
     *     The uniqueIdentifier
     */
    public void setUniqueIdentifier(Integer uniqueIdentifier) {
        // The parcel wrapper reads this same field, so a value set here is what the next parcel
        // write sends.
        this.uniqueIdentifier = uniqueIdentifier;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The crtcShortName
     */
    public String getCrtcShortName() {
        return crtcShortName;
    }

    /**
     * 
     * @param crtcShortName
     *     The crtcShortName
     */
    public void setCrtcShortName(String crtcShortName) {
        this.crtcShortName = crtcShortName;
    }

    /**
     * 
     * @return
     *     The publicName
     */
    public String getPublicName() {
        return publicName;
    }

    /**
     * 
     * @param publicName
     *     The publicName
     */
    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    /**
     * 
     * @return
     *     The slugName
     */
    public String getSlugName() {
        return slugName;
    }

    /**
     * 
     * @param slugName
     *     The slugName
     */
    public void setSlugName(String slugName) {
        this.slugName = slugName;
    }

    /**
     * 
     * @return
     *     The webUrl
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * 
     * @param webUrl
     *     The webUrl
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * 
     * @return
     *     The humanSchedule
     */
    public String getHumanSchedule() {
        return humanSchedule;
    }

    /**
     * 
     * @param humanSchedule
     *     The humanSchedule
     */
    public void setHumanSchedule(String humanSchedule) {
        this.humanSchedule = humanSchedule;
    }

    /**
     * 
     * @return
     *     The schedule
     */
    public ScheduleSerializer getSchedule() {
        // Gson leaves this null when the key is missing, so callers must check before reading
        // nested values.
        return schedule;
    }

    /**
     * 
     * @param schedule
     *     The schedule
     */
    public void setSchedule(ScheduleSerializer schedule) {
        this.schedule = schedule;
    }

    /**
     * 
     * @return
     *     The specialSchedules
     */
    public ScheduleSerializer getSpecialSchedules() {
        return specialSchedules;
    }

    /**
     * 
     * @param specialSchedules
     *     The specialSchedules
     */
    public void setSpecialSchedules(ScheduleSerializer specialSchedules) {
        this.specialSchedules = specialSchedules;
    }

    /**
     * 
     * @return
     *     The showProperties
     */
    public ShowPropertiesSerializer getShowProperties() {
        return showProperties;
    }

    /**
     * 
     * @param showProperties
     *     The showProperties
     */
    public void setShowProperties(ShowPropertiesSerializer showProperties) {
        this.showProperties = showProperties;
    }

    /**
     * 
     * @return
     *     The showImages
     */
    public ShowImagesSerializer getShowImages() {
        return showImages;
    }

    /**
     * 
     * @param showImages
     *     The showImages
     */
    public void setShowImages(ShowImagesSerializer showImages) {
        this.showImages = showImages;
    }

}
