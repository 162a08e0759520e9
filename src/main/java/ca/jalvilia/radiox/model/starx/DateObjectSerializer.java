/*
 * A date as the API sends it: a date string, a numeric timezone type and a timezone name. The
 * values are kept raw, with no parsing here.
 */
package ca.jalvilia.radiox.model.starx;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DateObjectSerializer {
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("timezone_type")
    @Expose
    public Integer timezoneType;

    @SerializedName("timezone")
    @Expose
    public String timezone;

    public String getDate() {
        return date;
    }
}
