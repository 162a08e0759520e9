/*
 * Stand-in for LibVLC's org.videolan.libvlc.Media: a media location for the stand-in MediaPlayer.
 * Its length is the one the engine finds for what it opens: defaultLength, unknown (0, as VLC reports for a
 * live stream) unless a test sets it.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    public static long defaultLength = 0;
    public long length = defaultLength;

    public Media(LibVLC libVLC, Uri uri) {
    }

    /**
     * Ignored here, unlike LibVLC's hardware-decoding switch.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    /** Drops the caller's hold; a player that was given this media keeps it. Nothing native is held here. */
    public void release() {
    }
}
