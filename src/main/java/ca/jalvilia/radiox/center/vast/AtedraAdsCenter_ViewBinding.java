/*
 * Binds and clears AtedraAdsCenter's videoView: the constructor finds the VideoView by id in the
 * source view, and unbind nulls the field.
 */
package ca.jalvilia.radiox.center.vast;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class AtedraAdsCenter_ViewBinding implements Unbinder {
  private AtedraAdsCenter target;

  public AtedraAdsCenter_ViewBinding(AtedraAdsCenter target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoview_atedra_ads_dialog, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    AtedraAdsCenter target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
