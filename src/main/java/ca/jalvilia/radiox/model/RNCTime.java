package ca.jalvilia.radiox.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

/**
 * A class to represent a time object returned by the API
 */
@Parcel
public class RNCTime {
    /**
     * JSON key "date" fills the text field, while "iso8601" fills the Date field.
     */
    @SerializedName("date")
    public String dateHuman;         // date as a string
    @SerializedName("timezone_type")
    public Integer timezoneType;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("iso8601")
    public Date date;                // same date but in Java's date format

    // the first 19 characters of the date string
    public String getDateHuman(){
        // Throws if dateHuman is null or under 19 characters; longer strings lose everything past
        // index 18.
        return this.dateHuman.substring(0, 19);
    }

}
