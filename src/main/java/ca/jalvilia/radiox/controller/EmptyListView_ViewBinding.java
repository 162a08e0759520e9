/*
 * Assigns EmptyListView's textView from the view with the matching id, throwing if it is absent or
 * not a TextView; unbind clears it once.
 */
package ca.jalvilia.radiox.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class EmptyListView_ViewBinding implements Unbinder {
  private EmptyListView target;

  public EmptyListView_ViewBinding(EmptyListView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_empty_list_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyListView target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
