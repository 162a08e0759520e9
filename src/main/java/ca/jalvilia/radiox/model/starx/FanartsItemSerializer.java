/*
 * One fan-art image entry that holds only a URL. Gson reads it from the url field, and it can be
 * parceled through Parceler.
 */
package ca.jalvilia.radiox.model.starx;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FanartsItemSerializer {
    @SerializedName("url")
    @Expose
    public String url;

    public String getUrl() {
        return url;
    }
}
