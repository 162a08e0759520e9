/*
 * Holds two strings, appHeader and webHeader, which Gson reads from keys of the same names.
 */
package ca.jalvilia.radiox.model.extrait;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ExtraitImage {
    @SerializedName("appHeader")
    public String appHeader;

    @SerializedName("webHeader")
    public String webHeader;
}
