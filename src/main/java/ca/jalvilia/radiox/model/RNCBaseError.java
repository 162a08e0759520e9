/*
 * Holds errorMessage and errorDevHash strings that Gson fills from JSON keys of the same names.
 */
package ca.jalvilia.radiox.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RNCBaseError {
    @SerializedName("errorMessage")
    public String errorMessage;

    @SerializedName("errorDevHash")
    public String errorDevHash;
}
