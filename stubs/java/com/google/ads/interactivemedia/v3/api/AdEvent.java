/*
 * Stand-in for the IMA SDK (Google Interactive Media Ads), an ad service that can't be had here.
 * Only the members that AtedraAdsCenter calls; with no ad server, every ads request ends in an ad error.
 */
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

public interface AdEvent {
    enum AdEventType { LOADED, STARTED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, TAPPED, COMPLETED, ALL_ADS_COMPLETED }

    AdEventType getType();

    Ad getAd();

    Map<String, String> getAdData();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }
}
