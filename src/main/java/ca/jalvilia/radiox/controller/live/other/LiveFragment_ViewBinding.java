/*
 * Wires LiveFragment's @BindView fields to views found by id under a given root view, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view is not of the field's
 * type, and the message names the field. unbind may run once only: target is nulled first, so a
 * second call throws IllegalStateException.
 */
package ca.jalvilia.radiox.controller.live.other;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.controller.live.MusicLivePlayView;
import ca.jalvilia.radiox.controller.live.ShowHeaderView;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, at bind time, instead of as a null or cast error
    // later in the fragment.
    target.showHeaderView = Utils.findRequiredViewAsType(source, R.id.showheaderview_live_fragment, "field 'showHeaderView'", ShowHeaderView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.liveplayercontroller_live_fragment, "field 'playerControllerView'", LivePlayerControllerView.class);
    target.mMusicLivePlayView = Utils.findRequiredViewAsType(source, R.id.musicliveplayview_live_fragment, "field 'mMusicLivePlayView'", MusicLivePlayView.class);
    target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageview_header_background_live_fragment, "field 'mBackgroundImageView'", ImageView.class);
    target.extraitSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_live_fragment_extrait_list, "field 'extraitSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.extraitRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live_fragment_extrait_list, "field 'extraitRecyclerView'", RecyclerView.class);
    target.extraitLiveEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_list_live, "field 'extraitLiveEmpty'", EmptyListView.class);
    target.mDropShadowImageView = Utils.findRequiredViewAsType(source, R.id.imageview_drop_shadow_live_fragment, "field 'mDropShadowImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the fragment's references to the views; after this, LiveFragment's
    // null checks on fields such as playerControllerView and mBackgroundImageView make those paths
    // return early.
    this.target = null;

    target.showHeaderView = null;
    target.playerControllerView = null;
    target.mMusicLivePlayView = null;
    target.mBackgroundImageView = null;
    target.extraitSwipeRefreshLayout = null;
    target.extraitRecyclerView = null;
    target.extraitLiveEmpty = null;
    target.mDropShadowImageView = null;
  }
}
