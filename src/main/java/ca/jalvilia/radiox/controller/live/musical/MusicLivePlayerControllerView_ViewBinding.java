/*
 * Sets MusicLivePlayerControllerView's button and seek bar fields from views found by id under the
 * given source view, and clears them again on unbind.
 */
package ca.jalvilia.radiox.controller.live.musical;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class MusicLivePlayerControllerView_ViewBinding implements Unbinder {
  private MusicLivePlayerControllerView target;

  public MusicLivePlayerControllerView_ViewBinding(MusicLivePlayerControllerView target,
      View source) {
    this.target = target;

    // Throws if an id is missing or has another type; the quoted text names the field in that
    // error.
    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.playpausebutton_view_live_player_controller, "field 'playPauseButton'", PlayPauseBigButton.class);
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_view_live_player_controller, "field 'volumeSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MusicLivePlayerControllerView target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPauseButton = null;
    target.volumeSeekBar = null;
  }
}
