/*
 * Wraps an ExtraitImage for Android parceling. Each record is an int identity, followed for an
 * image not yet seen in the pass by webHeader and then appHeader. That order differs from the
 * field declarations, and read must match write, not the class. Extrait's wrapper calls write and
 * read directly with its own collection, so one image shared by several items is stored once.
 */
package ca.jalvilia.radiox.model.extrait;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtraitImage$$Parcelable implements Parcelable, ParcelWrapper<ExtraitImage> {
    private ExtraitImage extraitImage;
    public static final Parcelable.Creator<ExtraitImage$$Parcelable> CREATOR = new Parcelable.Creator<ExtraitImage$$Parcelable>() {
        public ExtraitImage$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per top-level read means identities are resolved only within one
            // parcel.
            return new ExtraitImage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ExtraitImage$$Parcelable[] newArray(int size) {
            return new ExtraitImage$$Parcelable[size];
        }
    };

    public ExtraitImage$$Parcelable(ExtraitImage extraitImage) {
        this.extraitImage = extraitImage;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The same holds on write: each writeToParcel call starts a new collection.
        write(extraitImage, parcel, flags, new IdentityCollection());
    }

    public static void write(ExtraitImage extraitImage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(extraitImage);
        // An image already written in this pass is sent as its identity alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(extraitImage));
            parcel.writeString(extraitImage.webHeader);
            parcel.writeString(extraitImage.appHeader);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ExtraitImage getParcel() {
        return extraitImage;
    }

    public static ExtraitImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        ExtraitImage extraitImage;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            extraitImage = (ExtraitImage) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            extraitImage = new ExtraitImage();
            identityMap.put(key, extraitImage);
            extraitImage.webHeader = parcel.readString();
            extraitImage.appHeader = parcel.readString();
            // Registering the image under the written identity lets later references to it return
            // this same instance.
            identityMap.put(identity, extraitImage);
        }
        return extraitImage;
    }
}
