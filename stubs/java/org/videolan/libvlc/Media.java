/*
 * Stand-in for LibVLC's org.videolan.libvlc.Media: a media location for the stand-in MediaPlayer.
 * Its length is unknown (0, as VLC reports for a live stream) unless set.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;
    public long length = 0;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }
}
