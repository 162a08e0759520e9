/*
 * Holds status, statusCode and endpoint from JSON. statusCode is an Integer, so a code absent from
 * the JSON stays null.
 */
package ca.jalvilia.radiox.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RNCBaseMeta {
    @SerializedName("status")
    public String status;
    @SerializedName("statusCode")
    public Integer statusCode;
    @SerializedName("endpoint")
    public String endpoint;
}
