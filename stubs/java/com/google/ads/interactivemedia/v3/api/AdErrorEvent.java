/*
 * Stand-in for the IMA SDK (Google Interactive Media Ads), an ad service that can't be had here.
 * Only the members that AtedraAdsCenter calls; with no ad server, every ads request ends in an ad error.
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
