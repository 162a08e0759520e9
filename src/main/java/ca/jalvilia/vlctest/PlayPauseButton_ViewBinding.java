/*
 * Fills PlayPauseButton's play, pause and progress fields from the matching ids in the source view
 * and clears them on unbind. Each lookup fails at once if the id is missing or holds a different
 * view type.
 */
package ca.jalvilia.vlctest;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class PlayPauseButton_ViewBinding implements Unbinder {
  private PlayPauseButton target;

  public PlayPauseButton_ViewBinding(PlayPauseButton target, View source) {
    this.target = target;

    target.playView = Utils.findRequiredViewAsType(source, R.id.imageview_play_pause_button_view_play, "field 'playView'", ImageView.class);
    target.pauseView = Utils.findRequiredViewAsType(source, R.id.imageview_play_pause_button_view_pause, "field 'pauseView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_play_pause_button_view_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayPauseButton target = this.target;
    // unbind works once only; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playView = null;
    target.pauseView = null;
    target.progressBar = null;
  }
}
