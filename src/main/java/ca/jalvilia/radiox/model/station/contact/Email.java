package ca.jalvilia.radiox.model.station.contact;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Email {
    // name [  name of the email address ]
    @SerializedName("name") public String name;
    // description [ description of the email address ]
    @SerializedName("description") public String description;
    @SerializedName("type") public Contact.TypeItem type;
    // email address
    @SerializedName("address") public String email;
}
