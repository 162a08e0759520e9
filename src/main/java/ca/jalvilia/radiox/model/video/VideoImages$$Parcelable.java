/*
 * Writes and reads a VideoImages to an Android Parcel with Parceler's IdentityCollection. An
 * integer key comes first, so an instance reached twice in one operation is written once and later
 * referenced by that key. The Video wrapper passes in its shared map. CREATOR and writeToParcel
 * each create a new map for standalone use.
 */
package ca.jalvilia.radiox.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoImages$$Parcelable implements Parcelable, ParcelWrapper<VideoImages> {
	private VideoImages images;

	public static final Creator<VideoImages$$Parcelable> CREATOR = new Creator<VideoImages$$Parcelable>() {
		@Override
		public VideoImages$$Parcelable createFromParcel(Parcel parcel) {
			return new VideoImages$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public VideoImages$$Parcelable[] newArray(int i) {
			return new VideoImages$$Parcelable[i];
		}
	};

	public VideoImages$$Parcelable(VideoImages images) {
		this.images = images;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(images, parcel, flags, new IdentityCollection());
	}

	/**
	 * A new instance is registered through put and its key is written, followed by webFeatureImg
	 * and then appFeatureImg; read expects exactly this order.
	 */
	public static void write(VideoImages images, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(images);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(images));
			parcel.writeString(images.webFeatureImg);
			parcel.writeString(images.appFeatureImg);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public VideoImages getParcel() {
		return images;
	}

	/**
	 * Stores the new object under a reserved slot while its two strings are read, then under the
	 * key taken from the parcel. A key found still reserved throws ParcelerRuntimeException.
	 */
	public static VideoImages read(Parcel parcel, IdentityCollection identityMap) {
		VideoImages images;
		int _id = parcel.readInt();
		if (identityMap.containsKey(_id)) {
			if (identityMap.isReserved(_id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			images = (VideoImages) identityMap.get(_id);
		} else {
			int reservation = identityMap.reserve();
			images = new VideoImages();
			identityMap.put(reservation, images);
			images.webFeatureImg = parcel.readString();
			images.appFeatureImg = parcel.readString();
			identityMap.put(_id, images);
		}
		return images;
	}
}
