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

    public void setName(String name) {
        this.name = name;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
