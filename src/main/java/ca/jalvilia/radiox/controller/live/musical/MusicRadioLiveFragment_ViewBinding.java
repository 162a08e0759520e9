/*
 * Sets MusicRadioLiveFragment's header, background, controller and play view fields from views
 * found by id under the source view, and nulls them on unbind.
 */
package ca.jalvilia.radiox.controller.live.musical;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.live.MusicLivePlayView;
import ca.jalvilia.radiox.controller.live.ShowHeaderView;

public class MusicRadioLiveFragment_ViewBinding implements Unbinder {
  private MusicRadioLiveFragment target;

  public MusicRadioLiveFragment_ViewBinding(MusicRadioLiveFragment target, View source) {
    this.target = target;

    target.mShowHeaderView = Utils.findRequiredViewAsType(source, R.id.showheaderview_signed_station_live_fragment, "field 'mShowHeaderView'", ShowHeaderView.class);
    target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageview_background_pop_main_fragment, "field 'mBackgroundImageView'", ImageView.class);
    // The controller is found with the MusicLivePlayerControllerView type, so the layout must use
    // that class for this id or binding throws.
    target.mPlayerController = Utils.findRequiredViewAsType(source, R.id.liveplayercontroller_signed_station_live_fragment, "field 'mPlayerController'", MusicLivePlayerControllerView.class);
    target.mMusicLivePlayView = Utils.findRequiredViewAsType(source, R.id.popliveplayview_songs_signed_station_live_fragment, "field 'mMusicLivePlayView'", MusicLivePlayView.class);
  }

  @Override
  public void unbind() {
    MusicRadioLiveFragment target = this.target;
    // A second unbind throws because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks skip view updates after
    // onDestroyView.
    target.mShowHeaderView = null;
    target.mBackgroundImageView = null;
    target.mPlayerController = null;
    target.mMusicLivePlayView = null;
  }
}
