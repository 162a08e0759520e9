/*
 * A FrameLayout acting as a three-state control: status 0 shows the play icon, 1 the pause icon
 * and 2 a loading spinner. Callers push the state through setStatus. A tap reports the current
 * status to a PlayPauseListener, which decides what to do; the button never changes its own state
 * on click. initView takes over click handling and starts the button in state 0.
 */
package ca.jalvilia.vlctest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

public class PlayPauseButton extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.imageview_play_pause_button_view_play)
    ImageView playView;

    @BindView(R.id.imageview_play_pause_button_view_pause)
    ImageView pauseView;

    @BindView(R.id.progressbar_play_pause_button_view_loading)
    ProgressBar progressBar;

    private PlayPauseListener listener;
    /**
     * Holds 1 only until initView, run from the constructor, calls setStatus(0).
     */
    private int status = 1;

    public void setOnPlayPauseButtonClick(PlayPauseListener listener) {
        this.listener = listener;
    }

    public PlayPauseButton(Context context) {
        super(context);
        initView();
    }

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayPauseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The value is stored before the switch. Any status other than 0, 1 or 2 changes no
     * visibility, so whatever was shown before stays shown, and a tap in that state is ignored.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (this.status) {
            case 2:
                if (this.playView != null) {
                    this.playView.setVisibility(View.GONE);
                }
                if (this.pauseView != null) {
                    this.pauseView.setVisibility(View.GONE);
                }
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (this.playView != null) {
                    this.playView.setVisibility(View.GONE);
                }
                if (this.pauseView != null) {
                    this.pauseView.setVisibility(View.VISIBLE);
                }
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.GONE);
                }
                break;
            case 0:
                if (this.playView != null) {
                    this.playView.setVisibility(View.VISIBLE);
                }
                if (this.pauseView != null) {
                    this.pauseView.setVisibility(View.GONE);
                }
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void initView() {
        inflate(getContext(), R.layout.view_play_pause_button, this);
        ButterKnife.bind(this);
        this.setStatus(0);
        // Calls super because this class's own setOnClickListener override discards its argument.
        super.setOnClickListener(this);
    }

    // Clicks are handled internally; outside listeners are ignored.
    @Override
    public void setOnClickListener(View.OnClickListener l) {

    }

    @Override
    public void onClick(View v) {
        // Sends the state on screen, 0 while play is visible and 1 while pause is visible. In
        // state 2 or any other value the tap is dropped.
        switch (this.status) {
            case 1:
                if (listener != null) {
                    listener.onPlayPauseSelected(1);
                }
                break;
            case 0:
                if (listener != null) {
                    listener.onPlayPauseSelected(0);
                }
                break;
        }
    }

    /**
     * Tints both icons with MULTIPLY. With 1, white keeps the drawable's colors; with 2, black
     * turns the icons black while keeping their alpha. Any other value changes nothing, and the
     * spinner is never tinted.
     */
    public void setPlayPauseColorButton(int theme) {
        if (theme == 1) {
            this.playView.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            this.pauseView.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        } else  if (theme ==2) {
            this.playView.getDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            this.pauseView.getDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Receives the status that was shown at tap time, either 0 or 1.
     */
    public interface PlayPauseListener {
        void onPlayPauseSelected(int status);
    }
}
