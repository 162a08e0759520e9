/*
 * Connects RNCBigButton's four public view fields to the views with matching ids inside the source
 * view, and clears them again when unbind is called.
 */
package ca.jalvilia.radiox.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class RNCBigButton_ViewBinding implements Unbinder {
  private RNCBigButton target;

  public RNCBigButton_ViewBinding(RNCBigButton target, View source) {
    this.target = target;

    // Each lookup is required: a layout missing the id, or holding a view of another type there,
    // fails at once rather than leaving the field null.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.imageview_extra_button, "field 'backgroundImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_extra_button_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_extra_button_subtitle, "field 'subTitleTextView'", TextView.class);
    target.viewDegrade = Utils.findRequiredView(source, R.id.view_big_button_degrade, "field 'viewDegrade'");
  }

  @Override
  public void unbind() {
    RNCBigButton target = this.target;
    // unbind works once only; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.viewDegrade = null;
  }
}
