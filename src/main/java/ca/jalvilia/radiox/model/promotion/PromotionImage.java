/*
 * Holds the promotion's feature image reference, read by Gson from the appFeatureImg key.
 */
package ca.jalvilia.radiox.model.promotion;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PromotionImage {
    @SerializedName("appFeatureImg")
    public String appFeatureImg;
}
