/*
 * Holds a phone contact's name, entity, visibility and number as strings that Gson fills from
 * matching JSON keys; a key missing from the JSON leaves its field null.
 * PhoneSerialiser$$Parcelable writes and sets these public fields directly, so the two classes
 * must change together.
 */
package ca.jalvilia.radiox.model.starx.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PhoneSerialiser {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("entity")
    @Expose
    public String entity;

    @SerializedName("visibility")
    @Expose
    public String visibility;

    @SerializedName("number")
    @Expose
    public String number;

    public String getName() {
        return name;
    }

    public String getEntity() {
        return entity;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getNumber() {
        return number;
    }
}
