/*
 * A player control bar with a play/pause button, a volume bar for the music stream and a live
 * label. The seek bar mirrors AudioManager's STREAM_MUSIC volume: it is filled at setup, refreshed
 * by a content observer on system settings, and written back when the user lifts a finger. Button
 * clicks go to the PlayerControllerListener given to setListener, and setPlayerServiceState maps
 * service states back onto the button.
 */
package ca.jalvilia.radiox.controller.live.other;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.player.ChangeObserver;
import ca.jalvilia.vlctest.PlayPauseButton;

public class LivePlayerControllerView extends RelativeLayout {
    @BindView(R.id.playpausebutton_view_live_player_controller)
    PlayPauseButton playPauseButton;
    @BindView(R.id.seekbar_view_live_player_controller)
    SeekBar volumeSeekBar;
    @BindView(R.id.imageview_view_live_player_controller_volume_icon)
    ImageView imgVolumeIcone;
    @BindView(R.id.linearlayout_view_live_player_controller_live_streaming_label)
    LinearLayout mLiveOnAirLayout;

    private PlayerControllerListener playerListener;

    public void setListener(PlayerControllerListener listener){
        playerListener = listener;
    }

    private AudioManager audioManager;

    /**
     * A field initializer runs after the super constructor, so getContext() is valid here.
     * audioManager is set later in initView, but callbacks only start once initView registers this
     * observer.
     */
    ChangeObserver volumeObserver = new ChangeObserver(getContext(), new Handler()) {
        @Override
        protected void onContentChanged() {
            if (volumeSeekBar != null) {
                setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        }
    };

    public LivePlayerControllerView(Context context) {
        super(context);
        initView(null);
    }

    public LivePlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public LivePlayerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with attachToRoot true adds the layout under this view, so
        // ButterKnife.bind(this) finds the bound children inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_player_controller, this, true);
        ButterKnife.bind(this);

        if(AppPrefs.getCurrentStationName().equals("cklx"))
            playPauseButton.setPlayPauseColorButton(1);
        else
            playPauseButton.setPlayPauseColorButton(1);


        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The bar runs from 0 to the stream's maximum index, so each progress step equals one
        // volume step.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is set only on release and with no flags, so no system volume UI
                // appears. Dragging from 5 to 12 makes a single change, to 12.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), 0);
            }
        });

        // keeps the seek bar in sync with volume changes made outside this view
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);

        playPauseButton.setOnPlayPauseButtonClick(new PlayPauseButton.PlayPauseListener() {
            @Override
            public void onPlayPauseSelected(int playButtonState) {
                // Clicks made before setListener are dropped.
                if(playerListener != null)
                    playerListener.onPlayPauseClick(playButtonState);
            }
        });
    }

    /**
     * States 0 and 2 both map to button status 0, 1 maps to 1 and 3 maps to 2; any other state
     * leaves the button unchanged.
     */
    public void setPlayerServiceState(int state){
        switch(state){
            case 0:
                if(playPauseButton != null)
                    playPauseButton.setStatus(0);
                break;

            case 1:
                if(playPauseButton != null)
                    playPauseButton.setStatus(1);
                break;

            case 2:
                if(playPauseButton != null)
                    playPauseButton.setStatus(0);
                break;

            case 3:
                if(playPauseButton != null)
                    playPauseButton.setStatus(2);
                break;
        }
    }

    public void setVolume(int volume) {
        if (volumeSeekBar != null)
            volumeSeekBar.setProgress(volume);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the registration in initView, so the observer stops calling back into a
        // detached view.
        getContext().getContentResolver().unregisterContentObserver(volumeObserver);
        super.onDetachedFromWindow();
    }

    public void setOnAirVisibility(int visibility){
        mLiveOnAirLayout.setVisibility(visibility);
    }

    /**
     * Receives the button's state at click time; LiveFragment treats 1 as pause and 0 as play.
     */
    public interface PlayerControllerListener{
        public void onPlayPauseClick(int playButtonState);
    }
}
