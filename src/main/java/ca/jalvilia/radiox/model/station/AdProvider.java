/*
 * Holds two nullable integers that Gson reads from the livePreroll and excerptPreroll JSON keys.
 */
package ca.jalvilia.radiox.model.station;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AdProvider {

    @SerializedName("livePreroll")
    public Integer livePreroll;
    @SerializedName("excerptPreroll")
    public Integer excerptPreroll;

}
