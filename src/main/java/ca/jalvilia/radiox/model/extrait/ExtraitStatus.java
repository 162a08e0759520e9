/*
 * Holds an availability string and the isFeatured and isBreaking flags. The flags stay false when
 * Gson finds no matching key.
 */
package ca.jalvilia.radiox.model.extrait;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ExtraitStatus {
    @SerializedName("availability")
    public String availability;

    @SerializedName("isFeatured")
    public boolean isFeatured;

    @SerializedName("isBreaking")
    public boolean isBreaking;
}
