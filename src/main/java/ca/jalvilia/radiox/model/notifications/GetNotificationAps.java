/*
 * The payload section holding an alert and a category string, which Gson maps from the alert and
 * category JSON fields. setAlert lets code replace the nested alert after parsing.
 */
package ca.jalvilia.radiox.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class GetNotificationAps {
    @SerializedName("alert")
    @Expose
    public GetNotificationAlert alert;

    @SerializedName("category")
    @Expose
    public String category;

    public GetNotificationAlert getAlert() {
        return alert;
    }

    public void setAlert(GetNotificationAlert alert) {
        this.alert = alert;
    }

    public String getCategory() {
        return category;
    }
}
