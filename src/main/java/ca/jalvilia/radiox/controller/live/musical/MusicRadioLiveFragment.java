/*
 * Fragment for the live music screen: it shows the current and previous song, the show header
 * image and a blurred background, and drives playback through the big controller view. Button
 * clicks become PlayerCommandEvent posts on the default EventBus carrying the station's MP3 stream
 * location. Playback state comes back through onEvent(PlaybackStateEvent), which shows the
 * reported state only when it concerns that same stream. On-air updates arrive through
 * onEvent(OnAirEvent), which fans out to showSong, showLastSong and the header image. The station
 * is read once in onCreateView, and onDestroyView nulls the bound views, which is why most
 * handlers check views for null.
 */
package ca.jalvilia.radiox.controller.live.musical;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseActivity;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.controller.live.MusicLivePlayView;
import ca.jalvilia.radiox.controller.live.RecentlyOnAirFragment;
import ca.jalvilia.radiox.controller.live.ShowHeaderView;
import ca.jalvilia.radiox.controller.live.other.LivePlayerControllerView;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;
import ca.jalvilia.radiox.model.starx.onair.LastSongSerializer;
import ca.jalvilia.radiox.model.starx.onair.SongSerializer;

import com.flurry.android.FlurryAgent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

import jp.wasabeef.blurry.Blurry;

/**
 * The Live fragment
 */
public class MusicRadioLiveFragment extends BaseFragment implements MusicLivePlayView.RecentlyPlayedClickListener {

    @BindView(R.id.showheaderview_signed_station_live_fragment)
    ShowHeaderView mShowHeaderView;
    @BindView(R.id.imageview_background_pop_main_fragment)
    ImageView mBackgroundImageView;
    @BindView(R.id.liveplayercontroller_signed_station_live_fragment)
    MusicLivePlayerControllerView mPlayerController;
    @BindView(R.id.popliveplayview_songs_signed_station_live_fragment)
    MusicLivePlayView mMusicLivePlayView;

    private Unbinder unbinder;

    /**
     * Starts false and nothing here sets it true; the playback-state handler reads it and clears
     * it after one automatic click.
     */
    private boolean autoPlay = false;

    /**
     * General rule for this fragment: set autoPlay variable to true when we want to automatically
     * play music once the user is opening this fragment OR leave this variable set to false to
     * leave the decision to the user.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView =  super.onCreateView(inflater, container, savedInstanceState);
        addMasterView(inflater, R.layout.fragment_music_live);
        // Binding runs after addMasterView and searches baseView for the fragment's view ids.
        unbinder = ButterKnife.bind(this, baseView);
        mMusicLivePlayView.setOnRecentlyPlayedClickInterface(this);
        // May be null, in which case play clicks post nothing and playback-state events are
        // ignored.
        station = RNCApplication.getCurrentStation();
        // The placeholder stays until a song event brings background fanart.
        loadPlaceholderBackground();

        mPlayerController.setListener(new LivePlayerControllerView.PlayerControllerListener() {
            @Override
            public void onPlayPauseClick(int playerState) {
                Log.d("LIVE", "onPlayPauseButtonClick");
                // playerState is the button's status: 0 means it shows play, so the user asks to
                // play; 1 means pause. A loading button never calls back here.
                switch (playerState) {
                    case 0:
                        Log.d("LIVE", "onPlayPauseButtonClick STATE_PLAY");
                        // Play requested and the station is known
                        if (station != null) {
                            // The play command carries the station's MP3 stream location and the
                            // live streaming label string.
                            Log.d("LIVE", "onPlayPauseButtonClick station != null");

                            // Play/Stream the radio
                            EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(1, BaseActivity.PlayerCommandEvent.PLAY, station.getStreams().getMp3().getLocation(), getString(R.string.live_fragment_live_streaming_label)));
                        }
                        break;
                    case 1:
                        Log.d("LIVE", "onPlayPauseButtonClick STATE_PAUSE");

                        // Pause needs no stream, so location and label are sent as empty strings.
                        EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(1, BaseActivity.PlayerCommandEvent.PAUSE, "", ""));

                        break;
                }
            }
        });

        return baseView;
    }

    /**
     * Set in onCreateView and read by the click listener and the playback-state handler.
     */
    private CallsignsSerializer station;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // After unbind the four view fields are null, so events arriving later skip their view
        // updates.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives the player state and updates the controller view with the play/pause button
     * states
     *
     * @param event : The event carrying a playerState
     */
    public void onEvent(final BaseActivity.PlaybackStateEvent event) {
        // Events before view creation, after onDestroyView or without a station are dropped; the
        // work is posted to the UI thread because it touches views.
        if (mPlayerController != null && station != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Start playback automatically when autoPlay is set
                    if (autoPlay) {
                        Log.d("Live", "autoplay true");
                        // Check if player controller and play mp3 url
                        if (mPlayerController != null) {
                            Log.d("Live", "onResume playerControllerView not null");

                            // callOnClick runs the button's own onClick with its current status,
                            // so a button showing play posts a PLAY command through the listener
                            // above; autoPlay is cleared so it happens once.
                            mPlayerController.playPauseButton.callOnClick();

                            autoPlay = false;

                        }
                    }

                    // If the state changed is not for this station's stream, reset the controller
                    if (!event.isPlayingUrl(station.getStreams().getMp3().getLocation())) {
                        // A state about another stream, e.g. another station still playing, leaves
                        // this station's button showing play.
                        mPlayerController.setPlayerServiceState(0);
                    } else {
                        // Set the player state carried by the event
                        mPlayerController.setPlayerServiceState(event.state);
                    }

                }
            });
        }
    }

    public void onEvent(RNCApplication.OnAirEvent event) {
        // These checks only log; the guarded blocks below decide what is shown, and song and last
        // song update independently.
        if(event == null){
            Log.d("NewLive", "event == null");
        }else{
            if(event.onAir == null){
                Log.d("NewLive", "event.onAir == null");
            }else{
                if(event.onAir.getSong() == null){
                    Log.d("NewLive", "event.onAir.getSong() == null");
                }else if(event.onAir.getLastSong() == null){
                    Log.d("NewLive", "event.onAir.getLastSong() == null");
                }
            }
        }

        if(event != null && event.onAir != null && event.onAir.getSong() != null) {
            showSong(event.onAir.getSong());
        }

        if(event != null && event.onAir != null && event.onAir.getLastSong() != null) {
            showLastSong(event.onAir.getLastSong());
        }

        // The header changes only when the show has an images object; otherwise the previous
        // header image stays.
        if(mShowHeaderView != null && event != null && event.onAir != null && event.onAir.getShow() != null && event.onAir.getShow().getShowImages() != null){
            Log.d("NewLiveFragment", "Image URL : " + event.onAir.getShow().getShowImages().getWebFanartFeature());

            if(event.onAir.getShow().getShowImages().getAppOnair() != null) {
                mShowHeaderView.setHeaderImage(event.onAir.getShow().getShowImages().getAppOnair());
            }else{
                // No on-air image, so the theme's station icon is used; with resolveRefs false,
                // data holds the referenced drawable id.
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.rncStationIcon, typedValue, false);

                int stationIconResId = typedValue.data;
                mShowHeaderView.setHeaderImage(stationIconResId);
            }
        }
    }

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, and a local one
     * could be collected before the bitmap arrives.
     */
    private Target imageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The download can finish after the view is gone or the fragment is detached, so views
            // and context are checked first; alpha 20 of 255 gives a light dark tint.
            if(mBackgroundImageView != null && bitmap != null && getContext() != null){
                Blurry.with(getContext())
                        .color(Color.argb(20,0,0,0))
                        .radius(10)
                        .from(bitmap)
                        .into(mBackgroundImageView);
            }

            // Redraws the play view over the new background.
            if(mMusicLivePlayView != null) {
                mMusicLivePlayView.invalidate();
            }
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {

        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    };

    /**
     * If the song has no fanarts object at all, background and disc image both keep their previous
     * content; only the text fields update.
     */
    private void showSong(SongSerializer song) {
        if(mMusicLivePlayView != null) {

            if (song.getFanarts() != null) {
                // Only the first background entry is used; an empty list, e.g. size 0, falls back
                // to the placeholder background.
                if (song.getFanarts().getBackgrounds() != null && song.getFanarts().getBackgrounds().size() > 0 && song.getFanarts().getBackgrounds().get(0) != null && song.getFanarts().getBackgrounds().get(0).getUrl() != null) {
                    // Set the background first
                    Picasso.with(getContext()).load(song.getFanarts().getBackgrounds().get(0).getUrl()).into(imageTarget);
                } else {
                    loadPlaceholderBackground();
                }

                // Only the first cover entry is used; a missing one shows the default disc.
                if (song.getFanarts().getCovers() != null && song.getFanarts().getCovers().size() > 0 && song.getFanarts().getCovers().get(0) != null && song.getFanarts().getCovers().get(0).getUrl() != null) {
                    mMusicLivePlayView.setDiscImage(song.getFanarts().getCovers().get(0).getUrl());
                } else {
                    showDefaultDisc();
                }
            }

            if (song.getSongName() != null) {
                mMusicLivePlayView.setCurrentSongText(song.getSongName());
            }

            if (song.getArtistName() != null) {
                mMusicLivePlayView.setCurrentArtistText(song.getArtistName());
            }
        }
    }

    private void showLastSong(LastSongSerializer song) {

        if(mMusicLivePlayView != null) {
            // Both names are needed; the song is bold and followed by a dash, the artist plain,
            // and htmlEncode makes characters such as < or & show literally.
            if(song.getSongName() != null && song.getArtistName() != null) {
                mMusicLivePlayView.setRecentText(Html.fromHtml("<b>" + TextUtils.htmlEncode(song.getSongName()) + " - </b>" + TextUtils.htmlEncode(song.getArtistName())));
            }
            // Runs even when the text is not replaced.
            mMusicLivePlayView.invalidate();
        }
    }

    @Override
    public void openRecentlyOnAir() {
        // The detail fragment is shown first, then the selection is logged to Flurry.
        showDetailFragment(new RecentlyOnAirFragment());

        FlurryAgent.logEvent("SELECT: RecentlyOnAirFragment");

    }

    private void loadPlaceholderBackground() {
        // obtainStyledAttributes resolves the theme reference; getResourceId returns the 0 default
        // when the attribute is not set.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.rncStationFanartPlaceHolder});
        int resId = attributes.getResourceId(0, 0);
        Bitmap placeholderImage = BitmapFactory.decodeResource(getActivity().getResources(), resId);

        // No radius is set here, so the library default applies, with a darker tint (alpha 30)
        // than song backgrounds use.
        Blurry.with(getContext())
                .color(Color.argb(30, 0, 0, 0))
                .from(placeholderImage)
                .into(mBackgroundImageView);
        // TypedArray instances must be recycled after their values are read.
        attributes.recycle();
    }

    private void showDefaultDisc() {
        // Used when a song's cover list gives no usable URL.
        mMusicLivePlayView.setDiscImage(R.drawable.logo_no_album);
    }

}
