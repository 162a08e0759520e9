/*
 * Turns a SongSerializer into an Android Parcel and builds it back, passing fanarts to
 * FanartsSerializer$$Parcelable with the same IdentityCollection. Each object goes out behind an
 * int key, so a repeated instance is written as its key alone and read back as the same object.
 * read must take the four strings, the fanarts and the id flag in exactly the order write put
 * them.
 */
package ca.jalvilia.radiox.model.starx.onair;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.starx.FanartsSerializer$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SongSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<SongSerializer>
{

    /**
     * The song this wrapper carries. getParcel returns it as it is.
     */
    private SongSerializer songSerializer;
    /**
     * Android needs this to rebuild the wrapper. Each parcel starts with an empty
     * IdentityCollection.
     */
    public final static Parcelable.Creator<SongSerializer$$Parcelable> CREATOR = new Creator<SongSerializer$$Parcelable>() {


        public SongSerializer$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new SongSerializer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SongSerializer$$Parcelable[] newArray(
            int size) {
            return new SongSerializer$$Parcelable[size] ;
        }

    }
    ;

    public SongSerializer$$Parcelable(SongSerializer serializer) {
        songSerializer = serializer;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(songSerializer, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the known key for a song already written. Otherwise it writes a new key followed by
     * songName, albumName, systemStatus, artistName, fanarts and the id.
     */
    public static void write(SongSerializer serializer, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(serializer);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(serializer));
            parcel .writeString(serializer .songName);
            parcel .writeString(serializer .albumName);
            parcel .writeString(serializer .systemStatus);
            parcel .writeString(serializer .artistName);
            FanartsSerializer$$Parcelable.write(serializer .fanarts, parcel, flags, identityMap);
            // A null id becomes the single int -1. An id of 7 becomes 1 then 7.
            if (serializer .uniqueIdentifier == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(serializer .uniqueIdentifier.intValue());
            }
        }
    }

    public SongSerializer getParcel() {
        return songSerializer;
    }

    /**
     * Returns the object already built for a repeated key, and throws ParcelerRuntimeException if
     * that key is only reserved. Otherwise it builds a new song.
     */
    public static SongSerializer read(Parcel parcel, IdentityCollection identityMap) {
        SongSerializer serializer;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            serializer = ((SongSerializer) identityMap .get(identity));
        } else {
            int id = identityMap .reserve();
            serializer = new SongSerializer();
            // Registered before the nested fanarts read, which is the same point at which write
            // registered it.
            identityMap .put(id, serializer);
            serializer .songName = parcel .readString();
            serializer .albumName = parcel .readString();
            serializer .systemStatus = parcel .readString();
            serializer .artistName = parcel .readString();
            serializer .fanarts = FanartsSerializer$$Parcelable.read(parcel, identityMap);
            // A negative flag means null and no value follows.
            int nullFlag = parcel .readInt();
            serializer .uniqueIdentifier = ((nullFlag <  0)?null:parcel .readInt());
            // Stored under the parcel's key so that later references share this instance.
            identityMap .put(identity, serializer);
        }
        return serializer;
    }

}
