/*
 * Holds up to four stream entries from JSON, keyed by format name. Gson fills the exposed fields,
 * and the @Parcel annotation lets StreamsSerializer$$Parcelable copy them through a Parcel.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The fields are package-private and have no initialisers, so StreamsSerializer$$Parcelable can
 * set them directly after calling the no-argument constructor.
 */
@Parcel
public class StreamsSerializer {

    /**
     * Each field stays null when its JSON key is absent.
     */
    @SerializedName("mp3")
    @Expose
    StreamSerializer mp3;
    @SerializedName("mp3Pro")
    @Expose
    StreamSerializer mp3Pro;
    @SerializedName("mp3Aac")
    @Expose
    StreamSerializer mp3Aac;
    @SerializedName("mp3AacPlus")
    @Expose
    StreamSerializer mp3AacPlus;

    public StreamSerializer getMp3() {
        return mp3;
    }

    public void setMp3(StreamSerializer mp3) {
        this.mp3 = mp3;
    }

    public StreamSerializer getMp3Pro() {
        return mp3Pro;
    }

    public void setMp3Pro(StreamSerializer mp3Pro) {
        this.mp3Pro = mp3Pro;
    }

    public StreamSerializer getMp3Aac() {
        return mp3Aac;
    }

    public void setMp3Aac(StreamSerializer mp3Aac) {
        this.mp3Aac = mp3Aac;
    }

    public StreamSerializer getMp3AacPlus() {
        return mp3AacPlus;
    }

    public void setMp3AacPlus(StreamSerializer mp3AacPlus) {
        this.mp3AacPlus = mp3AacPlus;
    }

}
