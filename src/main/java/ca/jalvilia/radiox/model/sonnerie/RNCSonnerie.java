/*
 * Plain data holder for a ringtone entry, filled by Gson through the SerializedName keys. The
 * generated Parcelable wrapper copies it across processes and relies on the public no-argument
 * constructor and the public fields.
 */
package ca.jalvilia.radiox.model.sonnerie;

import ca.jalvilia.radiox.model.RNCTime;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@SuppressWarnings({"unused", "SpellCheckingInspection", "RedundantSuppression"})
@Parcel
public class RNCSonnerie {
    @SerializedName("createdAt")
    public RNCTime createdAt;

    @SerializedName("crtcShortName")
    public String crtcShortName;

    @SerializedName("files")
    public RNCSonnerieFile files;

    @SerializedName("showUniqueIdentifier")
    public String showUniqueIdentifier;

    @SerializedName("slugName")
    public String slugName;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    public String status;

    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;

    @SerializedName("updatedAt")
    public RNCTime updatedAt;

    public RNCSonnerie() { }

    // Returns the first non-empty path chosen by files, or an empty string when files is absent,
    // so callers never get null.
    public String getSonneriePath() {
        return (files != null && files.getSonneriePath() != null) ?
                files.getSonneriePath() : "";
    }
}
