package ca.jalvilia.radiox.model.station.contact;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Phone {
    @SerializedName("number") public String number;
    @SerializedName("tollFreeNumber") public String tollFreeNumber;
    //Extension of the phone number.
    @SerializedName("extension") public String extension;
    @SerializedName("name") public String name;
    @SerializedName("description") public String description;
    @SerializedName("type") public Contact.TypeItem type;

    // Prefers the toll-free number, then the regular one; null when neither is set.
    public String getNumber() {
        // An empty string counts as unset, so a blank tollFreeNumber falls through to number, and
        // blanks in both return null.
        if (tollFreeNumber != null && !tollFreeNumber.isEmpty())
            return tollFreeNumber;
        else if (number != null && !number.isEmpty())
            return number;
        else
            return null;
    }
}
