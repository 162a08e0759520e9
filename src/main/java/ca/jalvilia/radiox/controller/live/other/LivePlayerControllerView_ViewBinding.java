/*
 * Binds LivePlayerControllerView's four @BindView fields to children of the source view by id, and
 * throws if one is missing or of the wrong type. It nulls them all on unbind, and clearing target
 * first makes a second unbind throw IllegalStateException.
 */
package ca.jalvilia.radiox.controller.live.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.vlctest.PlayPauseButton;

public class LivePlayerControllerView_ViewBinding implements Unbinder {
  private LivePlayerControllerView target;

  public LivePlayerControllerView_ViewBinding(LivePlayerControllerView target, View source) {
    this.target = target;

    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.playpausebutton_view_live_player_controller, "field 'playPauseButton'", PlayPauseButton.class);
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_view_live_player_controller, "field 'volumeSeekBar'", SeekBar.class);
    target.imgVolumeIcone = Utils.findRequiredViewAsType(source, R.id.imageview_view_live_player_controller_volume_icon, "field 'imgVolumeIcone'", ImageView.class);
    target.mLiveOnAirLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_view_live_player_controller_live_streaming_label, "field 'mLiveOnAirLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LivePlayerControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind, the view's null checks on playPauseButton and volumeSeekBar, as in setVolume
    // and setPlayerServiceState, skip their work.
    this.target = null;

    target.playPauseButton = null;
    target.volumeSeekBar = null;
    target.imgVolumeIcone = null;
    target.mLiveOnAirLayout = null;
  }
}
