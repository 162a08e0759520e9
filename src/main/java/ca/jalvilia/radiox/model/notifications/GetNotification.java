/*
 * Notification payload read by Gson, holding the aps and rnc sections under those JSON keys.
 * @Parcel lets GetNotification$$Parcelable copy both sections through a parcel, aps first and then
 * rnc.
 */
package ca.jalvilia.radiox.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class GetNotification {
    @SerializedName("aps")
    @Expose
    public GetNotificationAps aps;
    @SerializedName("rnc")
    @Expose
    public GetNotificationRnc rnc;

    public GetNotificationAps getAps() {
        return aps;
    }

    public void setAps(GetNotificationAps aps) {
        this.aps = aps;
    }

    public GetNotificationRnc getRnc() {
        return rnc;
    }

    public void setRnc(GetNotificationRnc rnc) {
        this.rnc = rnc;
    }
}
