/*
 * Stand-in for Crashlytics' crash reporter (com.crashlytics.android.Crashlytics), which can't be had here.
 * It reports nothing.
 */
package com.crashlytics.android;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
    }
}
