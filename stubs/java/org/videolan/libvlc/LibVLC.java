/*
 * Stand-in for LibVLC's org.videolan.libvlc.LibVLC (VLC's native media engine, which can't be had
 * or loaded on the JVM). Only the members that PlayerService calls.
 */
package org.videolan.libvlc;

public class LibVLC {

    public interface OnNativeCrashListener {
        void onNativeCrash();
    }

    private static OnNativeCrashListener nativeCrashListener;

    public static void setOnNativeCrashListener(OnNativeCrashListener listener) {
        nativeCrashListener = listener;
    }

    public String version() {
        return "stand-in";
    }

    public String changeset() {
        return "none";
    }

    public void release() {
    }
}
