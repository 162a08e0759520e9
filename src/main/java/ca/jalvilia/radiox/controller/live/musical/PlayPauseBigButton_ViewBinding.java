/*
 * Sets PlayPauseBigButton's play icon, pause icon and progress bar fields from views found by id
 * under the source view, and nulls them on unbind.
 */
package ca.jalvilia.radiox.controller.live.musical;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class PlayPauseBigButton_ViewBinding implements Unbinder {
  private PlayPauseBigButton target;

  public PlayPauseBigButton_ViewBinding(PlayPauseBigButton target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.playView = Utils.findRequiredViewAsType(source, R.id.imageview_play_pause_big_button_view_play, "field 'playView'", ImageView.class);
    target.pauseView = Utils.findRequiredViewAsType(source, R.id.imageview_play_pause_big_button_view_pause, "field 'pauseView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_play_pause_big_button_view_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayPauseBigButton target = this.target;
    // Unbinding works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // PlayPauseBigButton checks these fields for null in setStatus, so status calls after unbind
    // change nothing.
    target.playView = null;
    target.pauseView = null;
    target.progressBar = null;
  }
}
