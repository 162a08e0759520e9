/*
 * A vertical compound view that inflates its layout in its constructor. It exposes setters for the
 * song title, artist, disc art and recently played label. Tapping the recently played row only
 * forwards to the RecentlyPlayedClickListener, if one is set. The disc art comes either from a URL
 * loaded through Picasso or from a drawable resource.
 */
package ca.jalvilia.radiox.controller.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.rncmedia.wow.R;

import com.squareup.picasso.Picasso;

/**
 * The song on air (disc, title, artist) and the recently played part, which opens the recently played list.
 */
public class MusicLivePlayView extends LinearLayout {

    public interface RecentlyPlayedClickListener {
        void openRecentlyOnAir();
    }

    private ImageView discImageView;
    private TextView songTextView;
    private TextView artistTextView;
    private View recentLayout;
    private TextView recentTextView;

    /**
     * This may stay null. The click handler checks it on every tap, so it can be set or replaced
     * at any time.
     */
    private RecentlyPlayedClickListener recentlyPlayedClickListener;

    public MusicLivePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_music_live_play, this);
        discImageView = (ImageView) findViewById(R.id.imageview_music_live_play_disc);
        songTextView = (TextView) findViewById(R.id.textview_music_live_play_song);
        artistTextView = (TextView) findViewById(R.id.textview_music_live_play_artist);
        recentTextView = (TextView) findViewById(R.id.textview_music_live_play_recent);
        recentLayout = findViewById(R.id.linearlayout_music_live_play_recent);
        // The click target is the whole recent row, not just its text.
        recentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recentlyPlayedClickListener != null) {
                    recentlyPlayedClickListener.openRecentlyOnAir();
                }
            }
        });
    }

    public void setCurrentSongText(CharSequence text) {
        songTextView.setText(text);
    }

    public void setCurrentArtistText(CharSequence text) {
        artistTextView.setText(text);
    }

    /**
     * Picasso loads the image asynchronously, so it appears some time after this method returns.
     */
    public void setDiscImage(String url) {
        Picasso.with(getContext()).load(url).into(discImageView);
    }

    public void setDiscImage(int resId) {
        discImageView.setImageResource(resId);
    }

    public void setRecentText(CharSequence text) {
        recentTextView.setText(text);
    }

    /**
     * Expects a View visibility constant. It affects only the recent row; the song and artist stay
     * as they are.
     */
    public void setRecentlyPlayedVisibility(int visibility) {
        recentLayout.setVisibility(visibility);
    }

    public void setOnRecentlyPlayedClickInterface(RecentlyPlayedClickListener listener) {
        this.recentlyPlayedClickListener = listener;
    }
}
