/*
 * Describes one callsign as parsed from JSON by Gson. It holds identifiers, names, media type and
 * format, a display flag, and three nested objects for mixed content, streams and ad identifiers.
 * It is marked @Parcel so that CallsignsSerializer$$Parcelable can parcel it. The wrapper reads
 * and writes the public fields and creates instances through the no-argument constructor. The
 * getters and setters only wrap those fields.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The parcel wrapper is in this package and uses the fields directly. The fields must stay
 * non-private, and the no-argument constructor must stay available.
 */
@Parcel
public class CallsignsSerializer {
    /**
     * This is a boxed Integer so that a missing or null JSON value stays null, and the parcel
     * wrapper keeps that null with its -1 marker.
     */
    @SerializedName("uniqueIdentifier")
    @Expose
    public Integer uniqueIdentifier;

    @SerializedName("legacyUniqueIdentifier")
    @Expose
    public Integer legacyUniqueIdentifier;
    @SerializedName("crtcShortName")
    @Expose
    public String crtcShortName;
    @SerializedName("officialName")
    @Expose
    public String officialName;
    @SerializedName("typeOfMedia")
    @Expose
    public String typeOfMedia;
    @SerializedName("mediaFormat")
    @Expose
    public String mediaFormat;
    /**
     * A Boolean with three states: true, false, or null when the JSON did not supply it. Callers
     * that unbox it to boolean must check for null first.
     */
    @SerializedName("mobileAppCanShow")
    @Expose
    public Boolean mobileAppCanShow;
    /**
     * Gson fills nested objects from the matching JSON object, and they stay null when the key is
     * absent.
     */
    @SerializedName("possibleMixedContent")
    @Expose
    public PossibleMixedContentSerializer possibleMixedContent;
    @SerializedName("streams")
    @Expose
    public StreamsSerializer streams;
    /**
     * Adding or reordering a field here needs the same change in both write and read of the parcel
     * wrapper, since both rely on a fixed field order.
     */
    @SerializedName("adProviderIds")
    @Expose
    public AdProviderIdsSerializer adProviderIds;

    /**
     * 
     * @return
     *     The uniqueIdentifier
     */
    public Integer getUniqueIdentifier() {
        // May return null when the JSON had no uniqueIdentifier.
        return uniqueIdentifier;
    }

    /**
     * 
     * @param uniqueIdentifier
     *     The uniqueIdentifier
     */
    public void setUniqueIdentifier(Integer uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    /**
     * 
     * @return
     *     The legacyUniqueIdentifier
     */
    public Integer getLegacyUniqueIdentifier() {
        return legacyUniqueIdentifier;
    }

    /**
     * 
     * @param legacyUniqueIdentifier
     *     The legacyUniqueIdentifier
     */
    public void setLegacyUniqueIdentifier(Integer legacyUniqueIdentifier) {
        this.legacyUniqueIdentifier = legacyUniqueIdentifier;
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
     *     The officialName
     */
    public String getOfficialName() {
        return officialName;
    }

    /**
     * 
     * @param officialName
     *     The officialName
     */
    public void setOfficialName(String officialName) {
        this.officialName = officialName;
    }

    /**
     * 
     * @return
     *     The typeOfMedia
     */
    public String getTypeOfMedia() {
        return typeOfMedia;
    }

    /**
     * 
     * @param typeOfMedia
     *     The typeOfMedia
     */
    public void setTypeOfMedia(String typeOfMedia) {
        this.typeOfMedia = typeOfMedia;
    }

    /**
     * 
     * @return
     *     The mediaFormat
     */
    public String getMediaFormat() {
        return mediaFormat;
    }

    /**
     * 
     * @param mediaFormat
     *     The mediaFormat
     */
    public void setMediaFormat(String mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    /**
     * 
     * @return
     *     The mobileAppCanShow
     */
    public Boolean getMobileAppCanShow() {
        // Returns the raw Boolean, which may be null rather than false.
        return mobileAppCanShow;
    }

    /**
     * 
     * @param mobileAppCanShow
     *     The mobileAppCanShow
     */
    public void setMobileAppCanShow(Boolean mobileAppCanShow) {
        this.mobileAppCanShow = mobileAppCanShow;
    }

    /**
     * 
     * @return
     *     The possibleMixedContent
     */
    public PossibleMixedContentSerializer getPossibleMixedContent() {
        return possibleMixedContent;
    }

    /**
     * 
     * @param possibleMixedContent
     *     The possibleMixedContent
     */
    public void setPossibleMixedContent(PossibleMixedContentSerializer possibleMixedContent) {
        this.possibleMixedContent = possibleMixedContent;
    }

    /**
     * 
     * @return
     *     The streams
     */
    public StreamsSerializer getStreams() {
        return streams;
    }

    /**
     * 
     * @param streams
     *     The streams
     */
    public void setStreams(StreamsSerializer streams) {
        this.streams = streams;
    }

    /**
     * 
     * @return
     *     The adProviderIds
     */
    public AdProviderIdsSerializer getAdProviderIds() {
        // Returns the nested object itself, not a copy, so changes made through it show in this
        // instance.
        return adProviderIds;
    }

    /**
     * 
     * @param adProviderIds
     *     The adProviderIds
     */
    public void setAdProviderIds(AdProviderIdsSerializer adProviderIds) {
        // Stores the given object by reference. Parceling later writes it through
        // AdProviderIdsSerializer$$Parcelable.
        this.adProviderIds = adProviderIds;
    }
}
