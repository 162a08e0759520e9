/*
 * Holds the rnc section of a notification: an excerpt id and a nullable autoPlay flag. Gson fills
 * them from the excerpt_id and auto_play keys, and GetNotificationRnc$$Parcelable copies them into
 * a parcel. autoPlay is a Boolean rather than a boolean, so an absent value can stay null, which
 * the parcel wrapper keeps distinct from false.
 */
package ca.jalvilia.radiox.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class GetNotificationRnc {
    @SerializedName("excerpt_id")
    @Expose
    public String excerptId;
    @SerializedName("auto_play")
    @Expose
    public Boolean autoPlay;

    /**
     *
     * @return
     * The autoPlay
     */
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    /**
     *
     * @param autoPlay
     * The auto_play
     */
    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     *
     * @return
     * The excerptId
     */
    public String getExcerptId() {
        return excerptId;
    }

    /**
     *
     * @param excerptId
     * The excerpt_id
     */
    public void setExcerptId(String excerptId) {
        this.excerptId = excerptId;
    }
}
