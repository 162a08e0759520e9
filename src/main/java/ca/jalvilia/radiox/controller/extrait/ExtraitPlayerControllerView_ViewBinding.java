/*
 * Assigns the controller view's four annotated child fields from the inflated layout by id,
 * failing if any view is missing or has the wrong type. unbind clears those fields and refuses a
 * second call.
 */
package ca.jalvilia.radiox.controller.extrait;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.vlctest.PlayPauseButton;

public class ExtraitPlayerControllerView_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, which marks these bindings as cleared.
   */
  private ExtraitPlayerControllerView target;

  public ExtraitPlayerControllerView_ViewBinding(ExtraitPlayerControllerView target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids, or holding it with another
    // view type, fails here rather than later.
    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.playpausebutton_view_extrait_player_controller_view, "field 'playPauseButton'", PlayPauseButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_extrait_player_controller_view_title, "field 'titleTextView'", TextView.class);
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_extrait_player_controller_view_current_time, "field 'currentTimeTextView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_extrait_player_controller_view, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ExtraitPlayerControllerView target = this.target;
    // Throws when called again after the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPauseButton = null;
    target.titleTextView = null;
    target.currentTimeTextView = null;
    target.seekBar = null;
  }
}
