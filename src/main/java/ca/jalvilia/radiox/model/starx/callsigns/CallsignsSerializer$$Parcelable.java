/*
 * Converts a CallsignsSerializer and the objects it holds to and from an Android Parcel. write
 * puts out the instance key and then each field in a fixed order. It hands the adProviderIds,
 * possibleMixedContent and streams objects to their own wrappers' write, with the same
 * IdentityCollection. read takes the stream in that same order and calls the matching wrappers'
 * read. Strings use Parcel's own string encoding. The Boolean and Integer fields use a -1 marker
 * for null, or 1 and then the value.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallsignsSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<CallsignsSerializer>
{

  private CallsignsSerializer callsignsSerializer;
  /**
   * The Android framework uses this to rebuild the wrapper, and each call starts a new
   * IdentityCollection.
   */
  public static final Creator<CallsignsSerializer$$Parcelable> CREATOR = new Creator<CallsignsSerializer$$Parcelable>() {


    public CallsignsSerializer$$Parcelable createFromParcel(Parcel parcel) {
      return new CallsignsSerializer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public CallsignsSerializer$$Parcelable[] newArray(int size) {
      return new CallsignsSerializer$$Parcelable[size] ;
    }

  }
  ;

  public CallsignsSerializer$$Parcelable(CallsignsSerializer serializer) {
    callsignsSerializer = serializer;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(callsignsSerializer, parcel, flags, new IdentityCollection());
  }

  /**
   * Passing identityMap down means a nested object shared by two parents is written in full once
   * and after that only by key.
   */
  public static void write(CallsignsSerializer serializer, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(serializer);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(serializer));
      // Nested objects are written inline at this point in the stream, so read must call the
      // nested reads at the same position.
      AdProviderIdsSerializer$$Parcelable.write(serializer .adProviderIds, parcel, flags, identityMap);
      parcel .writeString(serializer .crtcShortName);
      parcel .writeString(serializer .typeOfMedia);
      PossibleMixedContentSerializer$$Parcelable.write(serializer .possibleMixedContent, parcel, flags, identityMap);
      StreamsSerializer$$Parcelable.write(serializer .streams, parcel, flags, identityMap);
      if (serializer .mobileAppCanShow == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        // After the 1 marker, a present Boolean is stored as 1 for true and 0 for false, so true
        // becomes 1, 1.
        parcel .writeInt(serializer .mobileAppCanShow?1 :0);
      }
      parcel .writeString(serializer .mediaFormat);
      parcel .writeString(serializer .officialName);
      if (serializer .legacyUniqueIdentifier == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .legacyUniqueIdentifier);
      }
      if (serializer .uniqueIdentifier == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .uniqueIdentifier);
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public CallsignsSerializer getParcel() {
    return callsignsSerializer;
  }

  /**
   * Returns the instance already built for the key read first. Otherwise it builds a new one and
   * fills it, nested objects included, from the data that follows.
   */
  public static CallsignsSerializer read(Parcel parcel, IdentityCollection identityMap) {
    Boolean mobileAppCanShow;
    Integer legacyUniqueIdentifier;
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CallsignsSerializer) identityMap .get(identity));
    }
    int reservation = identityMap .reserve();
    CallsignsSerializer serializer = new CallsignsSerializer();
    identityMap .put(reservation, serializer);
    serializer .adProviderIds = AdProviderIdsSerializer$$Parcelable.read(parcel, identityMap);
    serializer .crtcShortName = parcel .readString();
    serializer .typeOfMedia = parcel .readString();
    serializer .possibleMixedContent = PossibleMixedContentSerializer$$Parcelable.read(parcel, identityMap);
    serializer .streams = StreamsSerializer$$Parcelable.read(parcel, identityMap);
    if (parcel .readInt() < 0) {
      mobileAppCanShow = null;
    } else {
      // Only a stored 1 reads back as true. A 0 or any other value reads back as false.
      mobileAppCanShow = parcel .readInt() == 1;
    }
    serializer .mobileAppCanShow = mobileAppCanShow;
    serializer .mediaFormat = parcel .readString();
    serializer .officialName = parcel .readString();
    if (parcel .readInt() < 0) {
      legacyUniqueIdentifier = null;
    } else {
      legacyUniqueIdentifier = parcel .readInt();
    }
    serializer .legacyUniqueIdentifier = legacyUniqueIdentifier;
    Integer uniqueIdentifier;
    if (parcel .readInt() < 0) {
      uniqueIdentifier = null;
    } else {
      uniqueIdentifier = parcel .readInt();
    }
    serializer .uniqueIdentifier = uniqueIdentifier;
    CallsignsSerializer result = serializer;
    // Registering the finished result under the stream key lets later references to the same key
    // reuse it.
    identityMap .put(identity, result);
    return result;
  }

}
