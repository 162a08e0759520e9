/*
 * Writes and reads a VideoFiles to an Android Parcel with Parceler's IdentityCollection. An
 * integer key is emitted first, so the same instance reached twice in one operation is written
 * once and referenced afterwards. The Video wrapper calls the static write and read with its own
 * shared map. CREATOR and writeToParcel start a new map when this wrapper is used on its own.
 */
package ca.jalvilia.radiox.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoFiles$$Parcelable implements Parcelable, ParcelWrapper<VideoFiles> {
	private VideoFiles files;

	public static final Creator<VideoFiles$$Parcelable> CREATOR = new Creator<VideoFiles$$Parcelable>() {
		@Override
		public VideoFiles$$Parcelable createFromParcel(Parcel parcel) {
			return new VideoFiles$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public VideoFiles$$Parcelable[] newArray(int i) {
			return new VideoFiles$$Parcelable[i];
		}
	};

	public VideoFiles$$Parcelable(VideoFiles files) {
		this.files = files;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(files, parcel, flags, new IdentityCollection());
	}

	/**
	 * A new instance gets a key from put, followed by three strings in the order mp4MobileFile,
	 * mp4File, httpStream; read must consume them in that same order.
	 */
	public static void write(VideoFiles files, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(files);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(files));
			parcel.writeString(files.mp4MobileFile);
			parcel.writeString(files.mp4File);
			parcel.writeString(files.httpStream);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public VideoFiles getParcel() {
		return files;
	}

	/**
	 * Registers the new object under a reserved slot before reading its strings, and under the
	 * parcel key afterwards. A key that is still only reserved throws ParcelerRuntimeException.
	 */
	public static VideoFiles read(Parcel parcel, IdentityCollection identityMap) {
		VideoFiles files;
		int _id = parcel.readInt();
		if (identityMap.containsKey(_id)) {
			if (identityMap.isReserved(_id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			files = (VideoFiles) identityMap.get(_id);
		} else {
			int reservation = identityMap.reserve();
			files = new VideoFiles();
			identityMap.put(reservation, files);
			files.mp4MobileFile = parcel.readString();
			files.mp4File = parcel.readString();
			files.httpStream = parcel.readString();
			identityMap.put(_id, files);
		}
		return files;
	}
}
