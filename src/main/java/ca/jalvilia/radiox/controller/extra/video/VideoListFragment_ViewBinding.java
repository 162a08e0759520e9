/*
 * Connects VideoListFragment's three annotated view fields to the views in its layout and clears
 * them again. The constructor looks each view up by id in the source view and casts it to the
 * field's type, failing if it is missing; unbind nulls the fields, so late network callbacks in
 * the fragment find null views, and a second unbind throws.
 */
package ca.jalvilia.radiox.controller.extra.video;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.EmptyListView;

/**
 * Binds the views of VideoListFragment and clears them on unbind
 */
public class VideoListFragment_ViewBinding implements Unbinder {
    private VideoListFragment fragment;

    public VideoListFragment_ViewBinding(VideoListFragment fragment, View source) {
        this.fragment = fragment;
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_video_fragment_extrait_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_video_fragment_extrait_list, "field 'videoRecyclerView'", RecyclerView.class);
        fragment.emptyVideo = Utils.findRequiredViewAsType(source, R.id.layout_video_empty, "field 'emptyVideo'", EmptyListView.class);
    }

    @Override
    public void unbind() {
        VideoListFragment target = this.fragment;
        // The fragment reference doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.swipeRefreshLayout = null;
        target.videoRecyclerView = null;
        target.emptyVideo = null;
    }
}
