/*
 * Connects VideoPlayerActivity's VideoView field to the view with the video id in the source view,
 * failing if it is missing, and unbind clears that field; the activity reference is nulled on
 * unbind, so calling unbind twice throws IllegalStateException.
 */
package ca.jalvilia.radiox.controller.extra.video;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

/**
 * Binds the views of VideoPlayerActivity and clears them on unbind
 */
public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity activity;

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity activity, View source) {
        this.activity = activity;
        activity.videoview = Utils.findRequiredViewAsType(source, R.id.videoview_video, "field 'videoview'", VideoView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.videoview = null;
    }
}
