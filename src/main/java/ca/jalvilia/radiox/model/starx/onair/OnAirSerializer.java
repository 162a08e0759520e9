/*
 * Models what is on air, per the JSON: the current song, the show, the last song, a crtcShortName
 * string and a nullable identifier. Gson maps the exposed fields by name. With the @Parcel
 * annotation, OnAirSerializer$$Parcelable can copy the same public fields through a Parcel,
 * nesting the song, show and last-song wrappers.
 */
package ca.jalvilia.radiox.model.starx.onair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OnAirSerializer {

    /**
     * A boxed Integer, so an absent JSON value stays null. The parcel wrapper keeps that null by
     * writing a -1 flag.
     */
    @SerializedName("uniqueIdentifier")
    @Expose
    public Integer uniqueIdentifier;
    @SerializedName("crtcShortName")
    @Expose
    public String crtcShortName;
    /**
     * Show and song are nested objects, each parceled by its own $$Parcelable helper under the
     * shared identity map.
     */
    @SerializedName("show")
    @Expose
    public ShowSerializer show;
    @SerializedName("song")
    @Expose
    public SongSerializer song;
    /**
     * Holds a LastSongSerializer, so parceling this object also writes the full last-song record,
     * including its date and fanart.
     */
    @SerializedName("lastSong")
    @Expose
    public LastSongSerializer lastSong;

    public Integer getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(Integer uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getCrtcShortName() {
        return crtcShortName;
    }

    public void setCrtcShortName(String crtcShortName) {
        this.crtcShortName = crtcShortName;
    }

    public ShowSerializer getShow() {
        return show;
    }

    public void setShow(ShowSerializer show) {
        this.show = show;
    }

    public SongSerializer getSong() {
        return song;
    }

    public void setSong(SongSerializer song) {
        this.song = song;
    }

    public LastSongSerializer getLastSong() {
        return lastSong;
    }

    public void setLastSong(LastSongSerializer lastSong) {
        this.lastSong = lastSong;
    }

}
