/*
 * Holds a social contact's entity and its facebook, twitter and instagram values as strings that
 * Gson fills from matching JSON keys, with null for a missing key. SocialSerialiser$$Parcelable
 * reads and sets these public fields directly.
 */
package ca.jalvilia.radiox.model.starx.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SocialSerialiser {
    @SerializedName("entity")
    @Expose
    public String entity;

    @SerializedName("facebook")
    @Expose
    public String facebook;

    @SerializedName("twitter")
    @Expose
    public String twitter;

    @SerializedName("instagram")
    @Expose
    public String instagram;

    public String getEntity() {
        return entity;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }
}
