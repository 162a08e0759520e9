/*
 * Holds one location string that Gson fills from the JSON key "location" and that Parceler can
 * carry in a Parcel.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class StreamSerializer {
    @SerializedName("location")
    @Expose
    public String location;

    public String getLocation() {
        return location;
    }
}
