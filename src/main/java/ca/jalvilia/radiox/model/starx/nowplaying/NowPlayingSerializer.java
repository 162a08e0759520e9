/*
 * Holds one played song as parsed from JSON by Gson: when it was played, the song and artist
 * names, and a FanartsSerializer. Gson fills the public fields by reflection. The class has no
 * setters and, unlike the callsigns models, no @Parcel annotation.
 */
package ca.jalvilia.radiox.model.starx.nowplaying;

import ca.jalvilia.radiox.model.starx.DateObjectSerializer;
import ca.jalvilia.radiox.model.starx.FanartsSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowPlayingSerializer {


    @SerializedName("playedAt")
    @Expose
    public DateObjectSerializer playedAt;
    @SerializedName("songName")
    @Expose
    public String songName;
    @SerializedName("artistName")
    @Expose
    public String artistName;
    @SerializedName("fanarts")
    @Expose
    public FanartsSerializer fanarts;

    /**
     *
     * @return
     *     The playedAt
     */
    public DateObjectSerializer getPlayedAt() {
        // Returns null when the JSON had no playedAt key.
        return playedAt;
    }

    /**
     *
     * @return
     *     The songName
     */
    public String getSongName() {
        return songName;
    }

    /**
     *
     * @return
     *     The artistName
     */
    public String getArtistName() {
        return artistName;
    }

    /**
     *
     * @return
     *     The fanarts
     */
    public FanartsSerializer getFanarts() {
        return fanarts;
    }

}
