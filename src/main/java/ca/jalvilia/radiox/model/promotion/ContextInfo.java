/*
 * Holds contest requirements as int flags plus the question text. Gson maps them from matching
 * keys, and ContextInfo$$Parcelable parcels them.
 */
package ca.jalvilia.radiox.model.promotion;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ContextInfo {
    @SerializedName("needsPhoneNumber")
    public int needsPhoneNumber;

    @SerializedName("needsToAnswer")
    public int needsToAnswer;

    @SerializedName("questionToAnswer")
    public String questionToAnswer;

    @SerializedName("needsName")
    public int needsName;

    @SerializedName("needsEmail")
    public int needsEmail;
}
