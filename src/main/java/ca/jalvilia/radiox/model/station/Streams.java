/*
 * Groups one Stream per format, each matched by Gson to the JSON key named in its annotation.
 */
package ca.jalvilia.radiox.model.station;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Streams {
    @SerializedName("aac")
    public Stream aacStream;
    @SerializedName("mp3Pro")
    public Stream mp3ProStream;
    @SerializedName("aacPlus")
    public Stream aacPlusStream;
    @SerializedName("mp3")
    public Stream mp3Stream;
    @SerializedName("rtmp")
    public Stream rtmpStream;
}
