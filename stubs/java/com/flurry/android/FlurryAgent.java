/*
 * Stand-in for Flurry's analytics agent (com.flurry.android.FlurryAgent), which can't be had here.
 * The members the app calls; it sends nothing and has no session.
 */
package com.flurry.android;

import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static boolean isSessionActive() {
        return false;
    }

    public static void logEvent(String eventId) {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }
}
