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

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getTimezoneType() {
        return timezoneType;
    }

    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
