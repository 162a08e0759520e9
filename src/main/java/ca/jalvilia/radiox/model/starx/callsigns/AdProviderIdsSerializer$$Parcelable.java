/*
 * Converts an AdProviderIdsSerializer to and from an Android Parcel, one field at a time. Writing
 * goes from writeToParcel into the static write. Reading goes from CREATOR into the static read,
 * which builds a new instance. Both sides use an IdentityCollection that gives each object an
 * integer key, so an object reached twice is written once and after that only by key. Each of the
 * ten nullable Integer fields is written as a presence marker and then its value, and read must
 * take them in the same order write produced them.
 */
package ca.jalvilia.radiox.model.starx.callsigns;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdProviderIdsSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<AdProviderIdsSerializer>
{

  /**
   * The instance being parceled; the constructor sets it and getParcel returns it unchanged.
   */
  private AdProviderIdsSerializer adProviderIdsSerializer;
  /**
   * The Android framework uses this to rebuild the wrapper from a Parcel.
   */
  public static final Creator<AdProviderIdsSerializer$$Parcelable> CREATOR = new Creator<AdProviderIdsSerializer$$Parcelable>() {


    public AdProviderIdsSerializer$$Parcelable createFromParcel(Parcel parcel) {
      // Each call makes a new IdentityCollection, so keys from one parcel are never matched
      // against objects from another.
      return new AdProviderIdsSerializer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public AdProviderIdsSerializer$$Parcelable[] newArray(int size) {
      return new AdProviderIdsSerializer$$Parcelable[size] ;
    }

  }
  ;

  public AdProviderIdsSerializer$$Parcelable(AdProviderIdsSerializer serializer) {
    adProviderIdsSerializer = serializer;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(adProviderIdsSerializer, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes a key, and the first time identityMap sees this object, its fields too. Callers that
   * nest this object pass their own identityMap so that shared references stay shared.
   */
  public static void write(AdProviderIdsSerializer serializer, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means the object has not yet been written in this parcel.
    int identity = identityMap .getKey(serializer);
    if (identity != -1) {
      // A repeat gets only its key, and read returns the instance it already built for that key.
      parcel .writeInt(identity);
    } else {
      // The new key goes before the fields so that read can register the instance under it.
      parcel .writeInt(identityMap .put(serializer));
      // Each Integer is written as -1 alone when null, or as 1 and then the value. For example, 42
      // becomes the ints 1, 42, and null becomes -1.
      if (serializer .topLeaderboardId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .topLeaderboardId);
      }
      if (serializer .midBoxId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .midBoxId);
      }
      if (serializer .livePreroll == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .livePreroll);
      }
      if (serializer .excerptPreroll == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .excerptPreroll);
      }
      if (serializer .interstitialId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .interstitialId);
      }
      if (serializer .videoId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .videoId);
      }
      if (serializer .topBigboxId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .topBigboxId);
      }
      if (serializer .skinId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .skinId);
      }
      if (serializer .bottomBigboxId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .bottomBigboxId);
      }
      if (serializer .bottomLeaderboardId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(serializer .bottomLeaderboardId);
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public AdProviderIdsSerializer getParcel() {
    return adProviderIdsSerializer;
  }

  /**
   * Rebuilds an instance from the parcel's current position, or returns the one already built for
   * the key just read.
   */
  public static AdProviderIdsSerializer read(Parcel parcel, IdentityCollection identityMap) {
    Integer excerptPreroll;
    Integer interstitialId;
    Integer videoId;
    Integer topBigboxId;
    Integer topLeaderboardId;
    Integer midBoxId;
    Integer livePreroll;
    int identity = parcel .readInt();
    // A key already in identityMap refers to an object met earlier in this parcel.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        // A key that is still only reserved refers back to an instance that is not finished, and
        // this reader cannot resolve that.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AdProviderIdsSerializer) identityMap .get(identity));
    }
    // The object is created and registered under a reservation before its fields are filled.
    int reservation = identityMap .reserve();
    AdProviderIdsSerializer serializer = new AdProviderIdsSerializer();
    identityMap .put(reservation, serializer);
    // Any negative marker means null. The value int is read only when the marker is non-negative,
    // which keeps the read position in step with write.
    if (parcel .readInt() < 0) {
      topLeaderboardId = null;
    } else {
      topLeaderboardId = parcel .readInt();
    }
    serializer .topLeaderboardId = topLeaderboardId;
    if (parcel .readInt() < 0) {
      midBoxId = null;
    } else {
      midBoxId = parcel .readInt();
    }
    serializer .midBoxId = midBoxId;
    if (parcel .readInt() < 0) {
      livePreroll = null;
    } else {
      livePreroll = parcel .readInt();
    }
    serializer .livePreroll = livePreroll;
    if (parcel .readInt() < 0) {
      excerptPreroll = null;
    } else {
      excerptPreroll = parcel .readInt();
    }
    serializer .excerptPreroll = excerptPreroll;
    if (parcel .readInt() < 0) {
      interstitialId = null;
    } else {
      interstitialId = parcel .readInt();
    }
    serializer .interstitialId = interstitialId;
    if (parcel .readInt() < 0) {
      videoId = null;
    } else {
      videoId = parcel .readInt();
    }
    serializer .videoId = videoId;
    if (parcel .readInt() < 0) {
      topBigboxId = null;
    } else {
      topBigboxId = parcel .readInt();
    }
    serializer .topBigboxId = topBigboxId;
    Integer skinId;
    if (parcel .readInt() < 0) {
      skinId = null;
    } else {
      skinId = parcel .readInt();
    }
    serializer .skinId = skinId;
    Integer bottomBigboxId;
    if (parcel .readInt() < 0) {
      bottomBigboxId = null;
    } else {
      bottomBigboxId = parcel .readInt();
    }
    serializer .bottomBigboxId = bottomBigboxId;
    Integer bottomLeaderboardId;
    if (parcel .readInt() < 0) {
      bottomLeaderboardId = null;
    } else {
      bottomLeaderboardId = parcel .readInt();
    }
    serializer .bottomLeaderboardId = bottomLeaderboardId;
    AdProviderIdsSerializer result = serializer;
    // Binding the result to the key read from the stream lets later references to that key return
    // this same instance.
    identityMap .put(identity, result);
    return result;
  }

}
