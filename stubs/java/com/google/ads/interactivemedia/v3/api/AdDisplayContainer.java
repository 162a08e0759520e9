/*
 * Stand-in for the IMA SDK (Google Interactive Media Ads), an ad service that can't be had here.
 * Only the members that AtedraAdsCenter calls; with no ad server, every ads request ends in an ad error.
 */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class AdDisplayContainer {
    private VideoAdPlayer player;
    private ViewGroup adContainer;

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
