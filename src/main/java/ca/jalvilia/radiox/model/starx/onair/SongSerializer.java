/*
 * Holds one song as Gson decodes it from JSON, with its fan art nested as a FanartsSerializer.
 * SongSerializer$$Parcelable reads and writes the public fields directly and does not go through
 * the getters and setters.
 */
package ca.jalvilia.radiox.model.starx.onair;

import ca.jalvilia.radiox.model.starx.FanartsSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The wrapper creates instances with new SongSerializer(), so a no-argument constructor must stay
 * available.
 */
@Parcel
public class SongSerializer {

    @SerializedName("songName")
    @Expose
    public String songName;
    @SerializedName("albumName")
    @Expose
    public String albumName;
    @SerializedName("systemStatus")
    @Expose
    public String systemStatus;
    @SerializedName("fanarts")
    @Expose
    public FanartsSerializer fanarts;
    @SerializedName("artistName")
    @Expose
    public String artistName;
    /**
     * Boxed so that a missing id stays null instead of 0. The parcel wrapper keeps that null by
     * writing a flag.
     */
    @SerializedName("uniqueIdentifier")
    @Expose
    public Integer uniqueIdentifier;

    /**
     * 
     * @return
     *     The uniqueIdentifier
     */
    public Integer getUniqueIdentifier() {
        // May return null, and unboxing it into an int then throws.
        return uniqueIdentifier;
    }

    /**
     * 
     * @param uniqueIdentifier
     *     The uniqueIdentifier
     */
    public void setUniqueIdentifier(Integer uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    /**
     * 
     * @return
     *     The systemStatus
     */
    public String getSystemStatus() {
        return systemStatus;
    }

    /**
     * 
     * @param systemStatus
     *     The systemStatus
     */
    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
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
     * @param songName
     *     The songName
     */
    public void setSongName(String songName) {
        this.songName = songName;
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
     * @param artistName
     *     The artistName
     */
    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    /**
     * 
     * @return
     *     The albumName
     */
    public String getAlbumName() {
        return albumName;
    }

    /**
     * 
     * @param albumName
     *     The albumName
     */
    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * 
     * @return
     *     The fanarts
     */
    public FanartsSerializer getFanarts() {
        return fanarts;
    }

    /**
     * 
     * @param fanarts
     *     The fanarts
     */
    public void setFanarts(FanartsSerializer fanarts) {
        this.fanarts = fanarts;
    }

}
