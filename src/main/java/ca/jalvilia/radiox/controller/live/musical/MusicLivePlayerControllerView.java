/*
 * Compound view pairing the big play/pause button with a seek bar that both mirrors and sets the
 * device's music stream volume. Each constructor first builds a settings observer and then calls
 * initView, which inflates the layout, binds both child views, sizes the seek bar to the stream's
 * range, registers the observer and forwards button clicks to the external listener. Volume moves
 * both ways: system changes reach the seek bar through the observer, and a finished drag writes
 * the seek bar position back through AudioManager. Callers drive the button's look with
 * setPlayerServiceState and get clicks through setListener, and the observer is unregistered when
 * the view leaves the window.
 */
package ca.jalvilia.radiox.controller.live.musical;

import android.content.Context;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.player.ChangeObserver;
import ca.jalvilia.radiox.controller.live.other.LivePlayerControllerView;
import ca.jalvilia.vlctest.PlayPauseButton;

/**
 * View used in live player to show the main live player controller
 */
public class MusicLivePlayerControllerView extends RelativeLayout {

    @BindView(R.id.playpausebutton_view_live_player_controller)
    PlayPauseBigButton playPauseButton;
    @BindView(R.id.seekbar_view_live_player_controller)
    SeekBar volumeSeekBar;

    /**
     * Assigned in initView before the observer is registered, so observer callbacks can always
     * read the stream volume from it.
     */
    private AudioManager audioManager;

    /**
     * May stay null; button clicks are then dropped in the click callback set up in initView.
     */
    private LivePlayerControllerView.PlayerControllerListener listener;

    public void setListener(final LivePlayerControllerView.PlayerControllerListener listener) {
        this.listener = listener;
    }


    /**
     * ContentObserver to observe system volume.
     */
    ChangeObserver volumeObserver;

    public MusicLivePlayerControllerView(Context context) {
        super(context);

        // The observer must exist before initView runs, because initView registers it; new
        // Handler() binds callbacks to the constructing thread's looper, so seek bar updates run
        // on that thread.
        this.volumeObserver = new ChangeObserver(getContext(), new Handler()) {
            @Override
            protected void onContentChanged() {
                if (volumeSeekBar != null) {
                    setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }
        };

        initView();
    }

    public MusicLivePlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Same observer as the one-argument constructor, created before initView for the same
        // reason.
        this.volumeObserver = new ChangeObserver(getContext(), new Handler()) {
            @Override
            protected void onContentChanged() {
                if (volumeSeekBar != null) {
                    setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }
        };

        initView();
    }

    public MusicLivePlayerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Same observer as the other constructors, created before initView registers it.
        this.volumeObserver = new ChangeObserver(getContext(), new Handler()) {
            @Override
            protected void onContentChanged() {
                if (volumeSeekBar != null) {
                    setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }
        };

        initView();
    }

    /**
     * Initialize Main view, bind Java data to view, set callbacks for SeekBar
     */
    private void initView() {
        inflate(getContext(), R.layout.view_music_live_player_controller, this);
        ButterKnife.bind(this);

        // Either branch applies code 1, the white multiply filter in PlayPauseBigButton.
        if (AppPrefs.getCurrentStationName().equals("cklx")) {
            playPauseButton.setPlayPauseColorButton(1);
        } else {
            playPauseButton.setPlayPauseColorButton(1);
        }
        // Set up audio system service
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        // With resolveRefs false, data holds the attribute's referenced resource id rather than a
        // finished color, which is why it goes through getResources().getColor below.
        TypedValue primaryColorValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.primaryColor, primaryColorValue, false);
        int primaryColor = primaryColorValue.data;
        volumeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(primaryColor), PorterDuff.Mode.SRC_IN);

        // Max equals the stream's maximum index, so seek bar positions map one-to-one to volume
        // steps, e.g. max 15 and progress 7 is volume index 7.
        volumeSeekBar.setMax(audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC));

        setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Progress changes made by setVolume fire onProgressChanged, which does nothing, so
        // observer updates never write volume back and cannot loop.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is written once per drag, when the finger lifts; flags 0 asks
                // AudioManager for no volume UI or sound.
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, seekBar.getProgress(), 0);
            }
        });

        // Register ContentObserver to listen system volume change.
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, volumeObserver);

        // The button reports its current status, 0 while showing play and 1 while showing pause.
        playPauseButton.setOnPlayPauseButtonClick(new PlayPauseButton.PlayPauseListener() {
            @Override
            public void onPlayPauseSelected(int playerState) {
                if (listener != null) {
                    listener.onPlayPauseClick(playerState);
                }
            }
        });
    }

    /**
     * Maps player service states to button statuses: 0 and 2 show play, 1 shows pause, 3 shows
     * loading; any other value leaves the button as it is.
     */
    public void setPlayerServiceState(int state) {
        switch (state) {
            case 0:
                // Show the play button
                if (playPauseButton != null) {
                    playPauseButton.setStatus(0);
                }
                break;
            case 1:
                // Show the pause button
                if (playPauseButton != null) {
                    playPauseButton.setStatus(1);
                }
                break;
            case 2:
                // Show the play button
                if (playPauseButton != null) {
                    playPauseButton.setStatus(0);
                }
                break;
            case 3:
                // Show the loading indicator
                if (playPauseButton != null) {
                    playPauseButton.setStatus(2);
                }
                break;
        }
    }

    /**
     * SeekBar clamps the value into 0..max, so a volume above the stream maximum shows as full.
     */
    public void setVolume(int volume) {
        if (volumeSeekBar != null) {
            volumeSeekBar.setProgress(volume);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Registration happens only in initView, so after this runs the seek bar stops following
        // system volume even if the view is attached again.
        getContext().getContentResolver().unregisterContentObserver(volumeObserver);
        super.onDetachedFromWindow();
    }
}
