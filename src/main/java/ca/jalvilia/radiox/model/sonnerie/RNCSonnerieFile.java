/*
 * Holds one ringtone's download path for each audio format, filled by Gson and parcelled by
 * RNCSonnerieFile$$Parcelable.
 */
package ca.jalvilia.radiox.model.sonnerie;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@SuppressWarnings({"unused", "SpellCheckingInspection", "RedundantSuppression"})
@Parcel
public class RNCSonnerieFile {
    @SerializedName("m4a")
    public String m4a;

    @SerializedName("m4r")
    public String m4r;

    @SerializedName("mp3")
    public String mp3;

    @SerializedName("ogg")
    public String ogg;

    public RNCSonnerieFile() { }

    // Picks the first path that is neither null nor empty, in the order mp3, m4r, m4a, ogg. For
    // example, an empty mp3 with m4r "a.m4r" yields "a.m4r", and all four empty yields "".
    public String getSonneriePath() {
        return (mp3 != null && !mp3.equals("")) ? mp3 :
                (m4r != null && !m4r.equals("")) ? m4r :
                        (m4a != null && !m4a.equals("")) ? m4a :
                                (ogg != null && !ogg.equals("")) ? ogg : "";
    }
}
