/*
 * Attaches the reporter fragment's widget fields to views found by id under a given root view, and
 * detaches them later. The constructor looks up each required view and casts it to the field's
 * type, so a missing id or a wrong widget type fails at binding time rather than on first use.
 * unbind sets every field to null and clears the stored target.
 */
package ca.jalvilia.radiox.controller.reporter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class ReporterBaseFragment_ViewBinding implements Unbinder {
  private ReporterBaseFragment target;

  public ReporterBaseFragment_ViewBinding(ReporterBaseFragment target, View source) {
    this.target = target;

    // All nine fields are assigned here, both alternative layouts included, so each id must exist
    // in the inflated view even though one layout is hidden afterwards.
    target.mName = Utils.findRequiredViewAsType(source, R.id.edittext_xpode_name, "field 'mName'", EditText.class);
    target.layoutReporterStd = Utils.findRequiredViewAsType(source, R.id.linearlayout_reporter_std, "field 'layoutReporterStd'", LinearLayout.class);
    target.layoutReporterQuestion = Utils.findRequiredViewAsType(source, R.id.linearlayout_reporter_question, "field 'layoutReporterQuestion'", LinearLayout.class);
    target.mHistoire = Utils.findRequiredViewAsType(source, R.id.edittext_xpode_histoire, "field 'mHistoire'", EditText.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.textview_xpode_description, "field 'mDescription'", TextView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.button_xpode_send, "field 'sendButton'", TextView.class);
    target.takePictureButton = Utils.findRequiredViewAsType(source, R.id.button_xpode_photo, "field 'takePictureButton'", ImageView.class);
    target.takeVideoButton = Utils.findRequiredViewAsType(source, R.id.button_xpode_video, "field 'takeVideoButton'", ImageView.class);
    target.txtDisclaimer = Utils.findRequiredViewAsType(source, R.id.textView_xpode_mention_legal, "field 'txtDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    ReporterBaseFragment target = this.target;
    // Clearing target before the fields makes unbinding one-shot: a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.layoutReporterStd = null;
    target.layoutReporterQuestion = null;
    target.mHistoire = null;
    target.mDescription = null;
    target.sendButton = null;
    target.takePictureButton = null;
    target.takeVideoButton = null;
    target.txtDisclaimer = null;
  }
}
