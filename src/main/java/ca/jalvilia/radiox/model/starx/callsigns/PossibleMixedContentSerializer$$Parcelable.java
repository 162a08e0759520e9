/*
 * Converts a PossibleMixedContentSerializer to and from an Android Parcel. write puts out the
 * object's IdentityCollection key and then its three Boolean fields. read takes the same ints in
 * the same order, and returns an earlier instance when the key was already seen.
 * CallsignsSerializer$$Parcelable calls both static methods directly with its own
 * IdentityCollection. CREATOR and writeToParcel start a new one when this object is parceled on
 * its own.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PossibleMixedContentSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<PossibleMixedContentSerializer>
{

  private PossibleMixedContentSerializer possibleMixedContentSerializer;
  public static final Creator<PossibleMixedContentSerializer$$Parcelable> CREATOR = new Creator<PossibleMixedContentSerializer$$Parcelable>() {


    public PossibleMixedContentSerializer$$Parcelable createFromParcel(Parcel parcel) {
      return new PossibleMixedContentSerializer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public PossibleMixedContentSerializer$$Parcelable[] newArray(int size) {
      return new PossibleMixedContentSerializer$$Parcelable[size] ;
    }

  }
  ;

  public PossibleMixedContentSerializer$$Parcelable(PossibleMixedContentSerializer serializer) {
    possibleMixedContentSerializer = serializer;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(possibleMixedContentSerializer, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes a key, then the first time the object is seen, each Boolean as a marker and a value.
   * True gives 1, 1, false gives 1, 0, and null gives -1 alone.
   */
  public static void write(PossibleMixedContentSerializer serializer, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(serializer);
    // A repeat within the same identityMap is written as its key only.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(serializer));
      if (serializer .audios == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .audios?1 :0);
      }
      if (serializer .videos == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .videos?1 :0);
      }
      if (serializer .ringtones == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .ringtones?1 :0);
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public PossibleMixedContentSerializer getParcel() {
    return possibleMixedContentSerializer;
  }

  /**
   * Reads the key, then returns the instance already built for it. Otherwise it creates one and
   * reads audios, videos and ringtones in the order write used.
   */
  public static PossibleMixedContentSerializer read(Parcel parcel, IdentityCollection identityMap) {
    Boolean audios;
    Boolean videos;
    Boolean ringtones;
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A key that is still reserved refers back to an instance that is not finished, and it
      // cannot be resolved here.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((PossibleMixedContentSerializer) identityMap .get(identity));
    }
    int reservation = identityMap .reserve();
    PossibleMixedContentSerializer serializer = new PossibleMixedContentSerializer();
    identityMap .put(reservation, serializer);
    if (parcel .readInt() < 0) {
      audios = null;
    } else {
      // Any stored value other than 1 becomes false.
      audios = parcel .readInt() == 1;
    }
    serializer .audios = audios;
    if (parcel .readInt() < 0) {
      videos = null;
    } else {
      videos = parcel .readInt() == 1;
    }
    serializer .videos = videos;
    if (parcel .readInt() < 0) {
      ringtones = null;
    } else {
      ringtones = parcel .readInt() == 1;
    }
    serializer .ringtones = ringtones;
    PossibleMixedContentSerializer result = serializer;
    // Binds the finished instance to the stream key for later references.
    identityMap .put(identity, result);
    return result;
  }

}
