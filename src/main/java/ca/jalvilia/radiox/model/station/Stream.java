/*
 * Holds one stream's kbps value and location string, read from the JSON keys of the same names.
 */
package ca.jalvilia.radiox.model.station;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Stream {
    @SerializedName("kbps")
    public Integer kbps;
    @SerializedName("location")
    public String location;
}
