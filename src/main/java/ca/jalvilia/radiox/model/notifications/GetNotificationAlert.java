/*
 * A notification alert made of a title and a body. Gson fills it from the JSON fields of the same
 * names, and Parceler carries it through a Parcel.
 */
package ca.jalvilia.radiox.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class GetNotificationAlert {
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("body")
    @Expose
    public String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
