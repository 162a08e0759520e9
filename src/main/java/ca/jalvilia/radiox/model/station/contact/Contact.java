/*
 * Describes one contact entry with its names, social handles, coordinates kept as strings, phone
 * and email lists and two RNCTime timestamps, all mapped from JSON keys by Gson.
 */
package ca.jalvilia.radiox.model.station.contact;

import ca.jalvilia.radiox.model.RNCTime;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Contact {

    //Type of contact
    @SerializedName("typeOfContact") public Type typeOfContact;
    @SerializedName("updatedAt") public RNCTime updatedAt;
    @SerializedName("createdAt") public RNCTime createdAt;
    // name of the contact
    @SerializedName("name") public String name;
    @SerializedName("address") public String address;
    @SerializedName("description") public String description;
    @SerializedName("uniqueIdentifier") public String uniqueIdentifier;
    @SerializedName("phones") public ArrayList<Phone> phones;
    @SerializedName("emails") public ArrayList<Email> emails;
    /**
     * Filled from the JSON key crtcShortName, not from a key named callsign.
     */
    @SerializedName("crtcShortName") public String callsign;
    @SerializedName("twitter") public String twitter;
    @SerializedName("instagram") public String instagram;
    @SerializedName("facebook") public String facebook;
    @SerializedName("lat") public String lat;
    /**
     * Because long is a Java keyword, the JSON key long lands in the field lng.
     */
    @SerializedName("long") public String lng;

    /**
     * Defines the type of contact.
     */
    public enum Type {
        /**
         * Constants are matched by their exact names, both by Gson and by the parcel wrappers'
         * Enum.valueOf, so renaming one breaks both.
         */
        station,
        admin,
        sales,
        shows
    }

    /**
     * Defines the type of a piece of contact information.
     */
    public enum TypeItem {
        studio,
        sales,
        administration,
        show,
        reporter
    }
}
