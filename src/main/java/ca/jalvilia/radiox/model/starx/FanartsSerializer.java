/*
 * Holds two lists of fan-art items, backgrounds and covers, which Gson fills by key and
 * FanartsSerializer$$Parcelable copies across parcels. Both lists stay null when absent.
 */
package ca.jalvilia.radiox.model.starx;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FanartsSerializer {
    @SerializedName("backgrounds")
    @Expose
    public List<FanartsItemSerializer> backgrounds = null;

    @SerializedName("covers")
    @Expose
    public List<FanartsItemSerializer> covers = null;

    public FanartsSerializer() {

    }
    public List<FanartsItemSerializer> getBackgrounds() {
        return backgrounds;
    }

    /**
     * The setters store the given list reference itself, so later changes to that list show
     * through the getters.
     */
    public void setBackgrounds(List<FanartsItemSerializer> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public List<FanartsItemSerializer> getCovers() {
        return covers;
    }

    public void setCovers(List<FanartsItemSerializer> covers) {
        this.covers = covers;
    }
}
