/*
 * Models one previously played song from JSON. It carries identifiers, the song, artist and album
 * names, a play time, and fanart. Gson fills the exposed fields by their serialized names, and the
 * @Parcel annotation lets LastSongSerializer$$Parcelable write and read the same public fields
 * directly.
 */
package ca.jalvilia.radiox.model.starx.onair;

import ca.jalvilia.radiox.model.starx.DateObjectSerializer;
import ca.jalvilia.radiox.model.starx.FanartsSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LastSongSerializer {

    /**
     * Kept as a boxed Integer so a missing JSON value stays null. The parcel wrapper encodes that
     * null with a -1 flag instead of a value.
     */
    @SerializedName("uniqueIdentifier")
    @Expose
    public Integer uniqueIdentifier;
    /**
     * A nested date object that is parceled through DateObjectSerializer$$Parcelable rather than
     * as a primitive.
     */
    @SerializedName("playedAt")
    @Expose
    public DateObjectSerializer playedAt;
    /**
     * Nullable like uniqueIdentifier, and parceled with the same flag-then-value form.
     */
    @SerializedName("systemId")
    @Expose
    public Integer systemId;
    /**
     * The String fields are left null when their JSON keys are absent.
     */
    @SerializedName("songName")
    @Expose
    public String songName;
    @SerializedName("artistName")
    @Expose
    public String artistName;
    @SerializedName("albumName")
    @Expose
    public String albumName;
    /**
     * A nested object parceled through FanartsSerializer$$Parcelable, sharing the same identity
     * map as the rest of the song.
     */
    @SerializedName("fanarts")
    @Expose
    public FanartsSerializer fanarts;

    /**
     * The accessors read and assign the public fields directly. Code can also set the fields
     * without them, as the parcel wrapper does.
     */
    public Integer getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(Integer uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public DateObjectSerializer getPlayedAt() {
        return playedAt;
    }

    public void setPlayedAt(DateObjectSerializer playedAt) {
        this.playedAt = playedAt;
    }

    public Integer getSystemId() {
        return systemId;
    }

    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public FanartsSerializer getFanarts() {
        return fanarts;
    }

    public void setFanarts(FanartsSerializer fanarts) {
        this.fanarts = fanarts;
    }

}
