/*
 * Flattens a Video and everything it holds into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection. Each object is preceded by an integer key, so an instance met
 * again in the same operation is written as that key only. write and read must handle fields in
 * exactly the same order, and the nested VideoFiles, VideoImages and RNCTime values go through
 * their own static write and read with the same map. CREATOR and writeToParcel each start a new
 * map for one top-level operation.
 */
package ca.jalvilia.radiox.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.radiox.model.RNCTime$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable implements Parcelable, ParcelWrapper<Video> {
	private Video video;

	public static final Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>() {
		@Override
		public Video$$Parcelable createFromParcel(Parcel parcel) {
			return new Video$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Video$$Parcelable[] newArray(int i) {
			return new Video$$Parcelable[i];
		}
	};

	public Video$$Parcelable(Video video) {
		this.video = video;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(video, parcel, flags, new IdentityCollection());
	}

	/**
	 * An instance already in identityMap produces only its existing key. A new one is registered
	 * through put, whose key is written, and its fields follow. Children recurse through this same
	 * method and share the map.
	 */
	public static void write(Video video, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(video);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(video));
			VideoFiles$$Parcelable.write(video.videoFiles, parcel, flags, identityMap);
			RNCTime$$Parcelable.write(video.createdAt, parcel, flags, identityMap);
			parcel.writeInt(video.craftId);
			parcel.writeString(video.crtcShortName);
			// A null list is written as size -1, so read can restore null separately from an empty
			// list, which has size 0.
			if (video.children == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(video.children.size());
				for (Video child : video.children) {
					write(child, parcel, flags, identityMap);
				}
			}
			RNCTime$$Parcelable.write(video.updateupdatedAtdAt, parcel, flags, identityMap);
			parcel.writeString(video.name);
			parcel.writeString(video.slugName);
			parcel.writeString(video.description);
			VideoImages$$Parcelable.write(video.videoImages, parcel, flags, identityMap);
			parcel.writeString(video.uniqueIdentifier);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Video getParcel() {
		return video;
	}

	/**
	 * A key already in the map returns the object stored for it, unless the entry is still only
	 * reserved, which raises ParcelerRuntimeException. Otherwise the new Video is placed under a
	 * reserved slot before its fields are read, then stored under the parcel's key _id.
	 */
	public static Video read(Parcel parcel, IdentityCollection identityMap) {
		Video video;
		int _id = parcel.readInt();
		if (identityMap.containsKey(_id)) {
			if (identityMap.isReserved(_id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			video = (Video) identityMap.get(_id);
		} else {
			int reservation = identityMap.reserve();
			video = new Video();
			identityMap.put(reservation, video);
			video.videoFiles = VideoFiles$$Parcelable.read(parcel, identityMap);
			video.createdAt = RNCTime$$Parcelable.read(parcel, identityMap);
			video.craftId = parcel.readInt();
			video.crtcShortName = parcel.readString();
			int childrenSize = parcel.readInt();
			// A negative size gives null. Otherwise the list is presized and filled by recursive
			// read calls, so a size of 2 reads two child Videos in the order they were written.
			ArrayList<Video> childrenList = childrenSize < 0 ? null : new ArrayList<>(childrenSize);
			if (childrenList != null) {
				for (int i = 0; i < childrenSize; ++i) {
					childrenList.add(read(parcel, identityMap));
				}
			}
			video.children = childrenList;
			video.updateupdatedAtdAt = RNCTime$$Parcelable.read(parcel, identityMap);
			video.name = parcel.readString();
			video.slugName = parcel.readString();
			video.description = parcel.readString();
			video.videoImages = VideoImages$$Parcelable.read(parcel, identityMap);
			video.uniqueIdentifier = parcel.readString();
			identityMap.put(_id, video);
		}
		return video;
	}
}
