/*
 * Holds a station as Gson decodes it. JSON keys such as officialName, typeOfMedia and
 * crtcShortName map onto fields with other names. getMediaURL picks one playable address from the
 * nested streams.
 */
package ca.jalvilia.radiox.model.station;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Station$$Parcelable creates instances with new Station(), so a no-argument constructor must
 * remain.
 */
@Parcel
public class Station {

    /**
     * Read from the uniqueIdentifier JSON key and kept as a String.
     */
    @SerializedName("uniqueIdentifier")
    public String uid;

    @SerializedName("possibleMixedContent")
    public PossibleMixedContent possibleMixedContent;

    @SerializedName("streams")
    public Streams streams;

    @SerializedName("officialName")
    public String fullName;

    @SerializedName("adProviderIds")
    public AdProvider adProvider;

    @SerializedName("typeOfMedia")
    public String mediaType;

    @SerializedName("mobileAppCanShow")
    public boolean canShowMobile;

    @SerializedName("crtcShortName")
    public String callSign;

    /**
     * Overrides the server's flag for one call sign when the build's app id matches.
     * @return whether the station may be shown in the mobile app
     */
    public boolean isCanShowMobile(){

        if ("ca.example.alpha".equals("ca.example.beta")) {

            if (callSign.equals("cklx")) {
                return true;
            }
        }

        // Returns the value decoded from mobileAppCanShow.
        return canShowMobile;

    }

    /**
     * Tries the streams in a fixed order, AAC+, AAC, MP3Pro, MP3, then RTMP, and returns the first
     * location that is not null. For example, if aacPlusStream is null and aacStream has a null
     * location, an mp3ProStream location is returned. It never returns null: with no streams, or
     * none that has a location, it returns an empty string.
     */
    public String getMediaURL() {

        if (streams != null) {
            if (streams.aacPlusStream != null && streams.aacPlusStream.location != null) {
                return streams.aacPlusStream.location;
            } else if (streams.aacStream != null && streams.aacStream.location != null) {
                return streams.aacStream.location;
            } else if (streams.mp3ProStream != null && streams.mp3ProStream.location != null) {
                return streams.mp3ProStream.location;
            } else if (streams.mp3Stream != null && streams.mp3Stream.location != null) {
                return streams.mp3Stream.location;
            } else if (streams.rtmpStream != null && streams.rtmpStream.location != null) {
                return streams.rtmpStream.location;
            }
        }

        return "";
    }

}
