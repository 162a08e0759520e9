/*
 * Connects ExtraChangeStationButton's two fields to the children found by id in the given view;
 * construction fails if either is missing or of another type, and unbind clears both fields.
 */
package ca.jalvilia.radiox.controller.extra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class ExtraChangeStationButton_ViewBinding implements Unbinder {
  private ExtraChangeStationButton target;

  public ExtraChangeStationButton_ViewBinding(ExtraChangeStationButton target, View source) {
    this.target = target;

    target.stationLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_extra_change_station_button, "field 'stationLogoImageView'", ImageView.class);
    target.stationNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_extra_change_station_button, "field 'stationNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraChangeStationButton target = this.target;
    // The first call sets target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationLogoImageView = null;
    target.stationNameTextView = null;
  }
}
