/*
 * Holds a postal contact's name, address, latitude and longitude, all as strings that Gson fills
 * from matching JSON keys. PostalSerialiser$$Parcelable accesses these public fields directly, so
 * edits must be mirrored there.
 */
package ca.jalvilia.radiox.model.starx.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PostalSerialiser {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("lat")
    @Expose
    public String lat;

    @SerializedName("lng")
    @Expose
    public String lng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
