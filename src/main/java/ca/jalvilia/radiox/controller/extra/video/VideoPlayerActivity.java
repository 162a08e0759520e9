/*
 * Plays one video full screen from its mobile MP4 URL, receiving the Video wrapped by Parceler in
 * the EXTRA_VIDEO intent extra. onCreate binds the VideoView, picks the start position and hands
 * the URL to playVideo, which attaches playback controls, seeks and starts playing once the media
 * is prepared. Because the orientation follows the sensor, a rotation recreates the activity;
 * onSaveInstanceState stores the video and the current position so onCreate resumes where playback
 * stopped.
 */
package ca.jalvilia.radiox.controller.extra.video;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseActivity;
import ca.jalvilia.radiox.model.video.Video;

import org.parceler.Parcels;

/**
 * Activity that plays a video file in a VideoView
 */
public class VideoPlayerActivity extends BaseActivity {

    public static final String EXTRA_VIDEO = "extra-video";
    @BindView(R.id.videoview_video)
    VideoView videoview;

    private Video video;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);

        ButterKnife.bind(this, this);

        // Follow the device orientation sensor
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // Retrieve video player argument when starting the activity (passed by intent)
        Intent intent = getIntent();
        if(intent.hasExtra(EXTRA_VIDEO)){
            video = Parcels.unwrap(intent.getParcelableExtra(EXTRA_VIDEO));

            // Example: rotating at 42 seconds saves 42000 as videoProgress, and the new instance
            // seeks there instead of to 0.
            if(savedInstanceState == null) { // First time activity launch without state
                playVideo(Uri.parse(video.videoFiles.mp4MobileFile), 0); // Play video from beginning
            } else {
                // On recreation the saved copy of the video replaces the one from the intent.
                video = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_VIDEO));
                playVideo(Uri.parse(video.videoFiles.mp4MobileFile), savedInstanceState.getInt("videoProgress")); // Play video from last state saved
            }
        } else {
            // Without the extra nothing is played and only the empty-link dialog appears.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.video_empty_link_title))
                    .setMessage(getString(R.string.video_empty_link_message))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void playVideo(Uri uri, int progress){
        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoview);

            Log.d("VideoView", videoview.toString());

            videoview.setMediaController(mediaController);
            videoview.setVideoURI(uri); //Set videoURI
            // VideoView keeps this position and applies it once the media is prepared; playback
            // itself only starts in onPrepared.
            videoview.seekTo(progress); // Play video at timecode
            videoview.requestFocus();
            videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    videoview.start(); // Start video when prepared
                }
            });

        } catch (Exception e) {
            // Failures while setting up the player are only logged, and the screen stays without
            // playback.
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state){
        super.onSaveInstanceState(state);

        state.putParcelable(EXTRA_VIDEO, Parcels.wrap(video)); // Save video
        // getCurrentPosition is in milliseconds, the unit seekTo takes when the position is
        // restored.
        state.putInt("videoProgress", videoview.getCurrentPosition()); // Save video current playback time
    }
}
