/*
 * Holds a contact's postal, phone, email and social entries as Gson-mapped lists. The @Parcel
 * annotation lets ContactSerialiser$$Parcelable copy the four lists through a Parcel.
 */
package ca.jalvilia.radiox.model.starx.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ContactSerialiser {

    /**
     * Each list starts null and stays null when its JSON key is absent.
     * ContactSerialiser$$Parcelable keeps that null distinct from an empty list by writing a count
     * of -1.
     */
    @SerializedName("postal")
    @Expose
    public List<PostalSerialiser> postal = null;
    @SerializedName("phone")
    @Expose
    public List<PhoneSerialiser> phone = null;
    @SerializedName("email")
    @Expose
    public List<EmailSerialiser> email = null;
    @SerializedName("social")
    @Expose
    public List<SocialSerialiser> social = null;

    /**
     * The getters and setters below share the list itself and do not copy it, so changes a caller
     * makes to a returned list show up in this object.
     */
    public List<PostalSerialiser> getPostal() {
        return postal;
    }

    public void setPostal(List<PostalSerialiser> postal) {
        this.postal = postal;
    }

    public List<PhoneSerialiser> getPhone() {
        return phone;
    }

    public void setPhone(List<PhoneSerialiser> phone) {
        this.phone = phone;
    }

    public List<EmailSerialiser> getEmail() {
        return email;
    }

    public void setEmail(List<EmailSerialiser> email) {
        this.email = email;
    }

    public List<SocialSerialiser> getSocial() {
        return social;
    }

    public void setSocial(List<SocialSerialiser> social) {
        this.social = social;
    }

}
