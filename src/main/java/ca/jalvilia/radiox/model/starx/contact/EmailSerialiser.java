/*
 * Holds an email contact's name, entity, visibility and address as strings that Gson fills from
 * the same-named JSON keys. EmailSerialiser$$Parcelable reads and sets these public fields
 * directly, so a renamed or added field must be matched there.
 */
package ca.jalvilia.radiox.model.starx.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EmailSerialiser {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("entity")
    @Expose
    public String entity;

    @SerializedName("visibility")
    @Expose
    public String visibility;

    @SerializedName("email")
    @Expose
    public String email;

    public String getName() {
        return name;
    }

    public String getEntity() {
        return entity;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getEmail() {
        return email;
    }
}
