/*
 * Compound player control for one extrait, made of a play/pause button, a title, an elapsed-time
 * label and a seek bar on a fixed 0–10000 scale. Every constructor inflates the layout into this
 * view and binds the children, then wires the button and seek bar callbacks to a single
 * OnExtraitPlayerListener. The host pushes state in through setPlayerServiceState and
 * updateProgress, and receives user actions back through the listener.
 */
package ca.jalvilia.radiox.controller.extrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.vlctest.PlayPauseButton;

import java.util.concurrent.TimeUnit;

public class ExtraitPlayerControllerView extends LinearLayout {

    public interface OnExtraitPlayerListener {
        void onPlayerAction(int action);
        /**
         * Receives the seek bar's progress and max rather than a time, leaving the conversion to
         * the caller.
         */
        void onSeek( int current,  int max);
    }

    @BindView(R.id.playpausebutton_view_extrait_player_controller_view) PlayPauseButton playPauseButton;
    @BindView(R.id.textview_extrait_player_controller_view_title) TextView titleTextView;
    @BindView(R.id.textview_extrait_player_controller_view_current_time) TextView currentTimeTextView;
    @BindView(R.id.seekbar_extrait_player_controller_view) SeekBar seekBar;

    /**
     * While null, button and seek callbacks are dropped.
     */
    private OnExtraitPlayerListener listener;
    public void setOnExtraitPlayerListener( OnExtraitPlayerListener listener) {
        this.listener = listener;
    }

    public ExtraitPlayerControllerView( Context context) {
        super(context);
        init();
    }

    public ExtraitPlayerControllerView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtraitPlayerControllerView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Attaches the layout to this view; binding must follow, since the fields are looked up
        // among the inflated children.
        inflate(getContext(),R.layout.view_extrait_player_controller,this);
        ButterKnife.bind(this);

        playPauseButton.setPlayPauseColorButton(1);
        // Stays disabled until updateProgress receives a positive position and duration.
        seekBar.setEnabled(false);
        // A scale of 10000 gives steps of 0.01 percent of the duration.
        seekBar.setMax(10000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires only when the finger is released, so dragging produces one seek rather
                // than many.
                if ( listener != null)
                    listener.onSeek(seekBar.getProgress(),seekBar.getMax());
            }
        });

        playPauseButton.setOnPlayPauseButtonClick(new PlayPauseButton.PlayPauseListener() {
            @Override
            public void onPlayPauseSelected(int action) {
                if ( listener != null)
                    listener.onPlayerAction(action);
            }
        });
    }

    public void setTitle( String title) {
        if ( titleTextView != null)
            titleTextView.setText( title);
    }

    public void setPlayerServiceState( int state) {
        // Maps service states to button statuses: 0 and 2 both give status 0, 1 gives 1 and 3
        // gives 2. Any other value leaves the button unchanged.
        switch( state) {
            case 0:
                if ( playPauseButton != null)
                    playPauseButton.setStatus(0);
                break;

            case 1:
                if ( playPauseButton != null)
                    playPauseButton.setStatus(1);
                break;

            case 2:
                if ( playPauseButton != null)
                    playPauseButton.setStatus(0);
                break;

            case 3:
                if ( playPauseButton != null)
                    playPauseButton.setStatus(2);
                break;
        }
    }

    public void updateProgress( long position, long duration) {

        // A zero or negative position or duration disables the seek bar and keeps the previous
        // time text.
        if ( position > 0 && duration > 0) {
            if ( seekBar != null) {
                seekBar.setIndeterminate(false);
                seekBar.setEnabled(true);
                // Scales to the 0–10000 range; for example, position 90000 with duration 3600000
                // gives 0.025 × 10000 = 250.
                seekBar.setProgress((int) (position / (double) duration * 10000));

                // Formats as H:MM:SS; for example, 3725000 ms gives 1 hour, 62 − 60 = 2 minutes
                // and 3725 − 3720 = 5 seconds, shown as "1:02:05".
                String textValue = String.format("%d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(position),
                        TimeUnit.MILLISECONDS.toMinutes(position) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(position)),
                        TimeUnit.MILLISECONDS.toSeconds(position) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(position))

                        );
                currentTimeTextView.setText(textValue);
            }
        }
        else {
            seekBar.setIndeterminate(false);
            seekBar.setEnabled(false);
        }
    }
}
