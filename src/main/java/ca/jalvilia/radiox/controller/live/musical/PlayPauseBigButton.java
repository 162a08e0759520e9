/*
 * Frame layout that shows one of three children, a play icon, a pause icon or a progress bar,
 * picked by an integer status. setStatus stores the status and switches visibility; onClick reads
 * it back and reports 0 or 1 to a single PlayPauseListener, so callers always learn which icon was
 * showing when tapped. Outside click listeners are ignored, the button handles its own clicks, and
 * setPlayPauseColorButton tints both icons.
 */
package ca.jalvilia.radiox.controller.live.musical;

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
import ca.jalvilia.vlctest.PlayPauseButton;

/**
 * Big play/pause button showing a play, pause or loading state
 */
public class PlayPauseBigButton extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.imageview_play_pause_big_button_view_play)
    ImageView playView;
    @BindView(R.id.imageview_play_pause_big_button_view_pause)
    ImageView pauseView;
    @BindView(R.id.progressbar_play_pause_big_button_view_loading)
    ProgressBar progressBar;

    /**
     * Overwritten with 0 by initView during construction, so a new button reports play.
     */
    private int status = 1;

    /**
     * Single listener; setting a new one replaces the old, and null silences clicks.
     */
    private PlayPauseButton.PlayPauseListener listener;

    public void setOnPlayPauseButtonClick(PlayPauseButton.PlayPauseListener listener) {
        this.listener = listener;
    }


    public PlayPauseBigButton(Context context) {
        super(context);

        initView();
    }

    public PlayPauseBigButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PlayPauseBigButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Set view status and set the view accordingly: 0 shows the play button, 1 the pause button
     * and 2 the loading indicator
     *
     * @param status : the status of the view
     */
    public void setStatus(int status) {
        this.status = status;
        // Any other value is stored but changes no visibility, and onClick then reports nothing.
        switch (this.status) {
            case 0:
                if (playView != null) {
                    playView.setVisibility(View.VISIBLE);
                }
                if (pauseView != null) {
                    pauseView.setVisibility(View.GONE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (playView != null) {
                    playView.setVisibility(View.GONE);
                }
                if (pauseView != null) {
                    pauseView.setVisibility(View.VISIBLE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (playView != null) {
                    playView.setVisibility(View.GONE);
                }
                if (pauseView != null) {
                    pauseView.setVisibility(View.GONE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Clicks are registered through super because this class's own setOnClickListener discards its
     * argument.
     */
    public void initView() {
        inflate(getContext(), R.layout.view_play_pause_big_button, this);
        ButterKnife.bind(this);

        // Default status shows the play button
        setStatus(0);

        // Set click listener to the button
        super.setOnClickListener(this);
    }

    /**
     * Ignores external click listeners; the button handles its own clicks
     * @param l : not used
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
    }

    /**
     * Forwards the click to the listener with the current status. Nothing happens while loading.
     *
     * @param v : view clicked
     */
    @Override
    public void onClick(View v) {
        // Status 2 (loading) and unknown values fall through, so taps during loading are ignored.
        switch (this.status) {
            case 0:
                if (listener != null) {
                    listener.onPlayPauseSelected(0);
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onPlayPauseSelected(1);
                }
                break;
        }
    }

    /**
     * White multiply leaves the icon colors as drawn; black multiply turns their pixels black.
     * Other codes change nothing.
     */
    public void setPlayPauseColorButton(int color){
        if(color == 1){
            playView.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            pauseView.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }else if(color == 2){
            playView.getDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            pauseView.getDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }
    }
}
