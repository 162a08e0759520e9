/*
 * Turns a PossibleMixedContent, which holds three boolean flags, into an Android Parcel and builds
 * it back. An IdentityCollection key comes before the flags, so a shared instance is written once
 * and restored as one object.
 */
package ca.jalvilia.radiox.model.station;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PossibleMixedContent$$Parcelable
    implements Parcelable, ParcelWrapper<PossibleMixedContent>
{

    private PossibleMixedContent possibleMixedContent;
    public final static Parcelable.Creator<PossibleMixedContent$$Parcelable> CREATOR = new Creator<PossibleMixedContent$$Parcelable>() {


        public PossibleMixedContent$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new PossibleMixedContent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PossibleMixedContent$$Parcelable[] newArray(
            int size) {
            return new PossibleMixedContent$$Parcelable[size] ;
        }

    }
    ;

    public PossibleMixedContent$$Parcelable(PossibleMixedContent content) {
        possibleMixedContent = content;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(possibleMixedContent, parcel, flags, new IdentityCollection());
    }

    /**
     * Each boolean is written as an int, 1 for true and 0 for false, in the order audios, videos,
     * ringtones.
     */
    public static void write(PossibleMixedContent content, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(content);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(content));
            parcel .writeInt(((content .audios)?1 : 0));
            parcel .writeInt(((content .videos)?1 : 0));
            parcel .writeInt(((content .ringtones)?1 : 0));
        }
    }

    public PossibleMixedContent getParcel() {
        return possibleMixedContent;
    }

    /**
     * Any int other than 1 reads as false, so only exactly 1 restores true. For example, the ints
     * 1, 0, 1 give audios true, videos false and ringtones true.
     */
    public static PossibleMixedContent read(Parcel parcel, IdentityCollection identityMap) {
        PossibleMixedContent content;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                // A reserved key that is not yet filled means an instance loop, so reading cannot
                // continue.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            content = ((PossibleMixedContent) identityMap .get(identity));
        } else {
            int id = identityMap .reserve();
            content = new PossibleMixedContent();
            // Registered before its flags are read, matching write, which registered it before
            // writing them.
            identityMap .put(id, content);
            content .audios = (parcel .readInt() == 1);
            content .videos = (parcel .readInt() == 1);
            content .ringtones = (parcel .readInt() == 1);
            // Stored under the parcel's key so that later references share this instance.
            identityMap .put(identity, content);
        }
        return content;
    }

}
