/*
 * Plays video ads through the IMA SDK inside this layout's own VideoView and tells an
 * AdsPlaybackListener when content should pause and when the ads are over. initView sets up the
 * loader and an adapter that drives the VideoView for the SDK. requestAds then sends a request
 * whose display container uses that adapter and this view. The SDK answers in onAdsManagerLoaded,
 * and the manager's events reach onAdEvent, which starts playback on LOADED and tears everything
 * down on ALL_ADS_COMPLETED. The callbacks list is shared by the adapter and the VideoView
 * listeners, so play, pause, resume, end and error all flow back to the SDK.
 */
package ca.jalvilia.radiox.center.vast;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AtedraAdsCenter extends RelativeLayout implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, AdsLoader.AdsLoadedListener {

    /**
     * Filled in by ButterKnife.bind in initView; every player method and progress lookup below
     * reads it, so nothing may touch it before binding.
     */
    @BindView(R.id.videoview_atedra_ads_dialog)
    VideoView videoView;

    private AdsLoader adsLoader;
    private ImaSdkFactory sdkFactory;
    private AdDisplayContainer adDisplayContainer;
    private VideoAdPlayer adPlayer;
    private ContentProgressProvider contentProgressProvider;
    private AdsManager adsManager;
    /**
     * Callbacks the SDK registers through addCallback. A list allows duplicates, so a callback
     * added twice is notified twice, and remove drops only one copy.
     */
    private final List<VideoAdPlayer.VideoAdPlayerCallback> callbacks = new ArrayList<>(1);

    private AdsPlaybackListener listener;
    /**
     * Set only once an ad has LOADED and cleared on ALL_ADS_COMPLETED; while true, requestAds does
     * nothing.
     */
    private boolean adsRequested = false;

    public AtedraAdsCenter(Context context) {
        super(context);

        initView();
    }

    public AtedraAdsCenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    /**
     * Both constructors call this. It inflates and binds first because the player adapter and the
     * listeners below all dereference videoView.
     */
    public void initView() {
        inflate(getContext(), R.layout.dialog_atedra_ads, this);
        ButterKnife.bind(this);

        ImaSdkSettings imaSdkSettings = new ImaSdkSettings();
        // Ad UI text is requested in French, and auto-play lets ad breaks start without a manual
        // call on the manager.
        imaSdkSettings.setLanguage("fr");
        imaSdkSettings.setAutoPlayAdBreaks(true);

        this.sdkFactory = ImaSdkFactory.getInstance();

        this.adsLoader = sdkFactory.createAdsLoader(getContext(), imaSdkSettings);
        this.adsLoader.addAdErrorListener(this);
        this.adsLoader.addAdsLoadedListener(this);

        // Adapter the SDK drives to show ads in videoView. Play, pause and resume also report the
        // change to every registered callback, while loadAd and stopAd report nothing.
        this.adPlayer = new VideoAdPlayer() {
            @Override
            public void playAd() {
                videoView.start();
                for (VideoAdPlayerCallback callback : callbacks) {
                    callback.onPlay();
                }
            }

            @Override
            public void loadAd(String url) {
                Uri videoUri = Uri.parse(url);
                videoView.setVideoURI(videoUri);
            }

            @Override
            public void stopAd() {
                videoView.stopPlayback();
            }

            @Override
            public void pauseAd() {
                videoView.pause();
                for (VideoAdPlayerCallback callback : callbacks) {
                    callback.onPause();
                }
            }

            @Override
            public void resumeAd() {
                videoView.start();
                for (VideoAdPlayerCallback callback : callbacks) {
                    callback.onResume();
                }
            }

            @Override
            public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
                callbacks.add(videoAdPlayerCallback);
            }

            @Override
            public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
                callbacks.remove(videoAdPlayerCallback);
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                // VideoView reports a duration of -1 until it is prepared, so any duration of zero
                // or less gives VIDEO_TIME_NOT_READY. At 5000 ms into a 30000 ms ad it returns an
                // update of 5000 over 30000.
                return videoView.getDuration() <= 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY :
                        new VideoProgressUpdate(videoView.getCurrentPosition(), videoView.getDuration());
            }
        };

        // There is no separate content player, so content progress is read from the same VideoView
        // as ad progress, with the same not-ready rule.
        this.contentProgressProvider = new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                return videoView.getDuration() <= 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY :
                        new VideoProgressUpdate(videoView.getCurrentPosition(), videoView.getDuration());
            }
        };

        // The natural end of an ad video is reported to the SDK as onEnded.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                    callback.onEnded();
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                    callback.onError();
                }

                // Returning false leaves the error unhandled, so VideoView's own default error
                // handling still runs after the callbacks are told.
                return false;
            }
        });
    }

    /**
     * Ignored while an ad session that reached LOADED has not yet completed. The listener is
     * replaced before the request so that events from this request reach the new one.
     */
    public void requestAds(String adTagUrl, AdsPlaybackListener listener) {
        if (adsRequested) {
            return;
        }

        this.listener = listener;

        this.adDisplayContainer = this.sdkFactory.createAdDisplayContainer();

        this.adDisplayContainer.setPlayer(this.adPlayer);

        this.adDisplayContainer.setAdContainer(this);

        final AdsRequest request = sdkFactory.createAdsRequest();

        request.setAdTagUrl(adTagUrl);

        request.setAdDisplayContainer(this.adDisplayContainer);

        request.setContentProgressProvider(this.contentProgressProvider);

        adsLoader.requestAds(request);
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        // Registering for errors and events before init means the LOADED event that follows init
        // lands in onAdEvent, which then starts the ads.
        adsManager = event.getAdsManager();
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);
        adsManager.init();
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        Log.e("radiox", "atedra ads center error : " + event.getError().getMessage());

        // An error is handled like the end of all ads so that state is reset and the listener notified
        onAdEvent(new AdEvent() {
            // Only the type matters: the ALL_ADS_COMPLETED branch never reads the ad or its data,
            // so the nulls below are never dereferenced.
            @Override
            public AdEventType getType() {
                return AdEventType.ALL_ADS_COMPLETED;
            }

            @Override
            public Ad getAd() {
                return null;
            }

            @Override
            public Map<String, String> getAdData() {
                return null;
            }
        });
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        Log.i("ImaExample", "Event: " + adEvent.getType());
        switch (adEvent.getType()) {
            case LOADED:
                // Raising this view above its siblings makes the ad visible before playback
                // starts. adsRequested is set only here, so a failed load leaves requestAds open.
                bringToFront();

                adsManager.start();
                adsRequested = true;
                break;
            case CONTENT_PAUSE_REQUESTED:
                if (listener != null) {
                    listener.onContentPauseRequested();
                }
                break;
            case TAPPED:
            {
                Log.d("atedra", "on click video");
                adsManager.resume();
                break;
            }
            case ALL_ADS_COMPLETED:
                // Reached on real completion and after every error. The null check covers an error
                // that arrives before any manager loaded. Clearing listener and adsRequested
                // afterwards makes the listener fire once and reopens requestAds.
                videoView.stopPlayback();

                if (adsManager != null) {
                    adsManager.destroy();
                    adsManager = null;
                }

                if (listener != null) {
                    listener.onAllAdsCompleted();
                }

                listener = null;
                adsRequested = false;
                Log.d("RNC", "ALL_ADS_COMPLETED");
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no manager exists, that is before loading or after completion.
     */
    public void resumeAds() {
        Log.d("RNC", "restartPub");
        if (adsManager != null) {
            adsManager.resume();
        }
    }

    /**
     * onAllAdsCompleted is also called after any ad error, so a caller can resume its content
     * there in every case.
     */
    public interface AdsPlaybackListener {
        void onContentPauseRequested();

        void onAllAdsCompleted();
    }
}
