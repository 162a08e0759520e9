/*
 * Sets RNCWebBaseActivity's webviewDisclaimer field to the webview_diclaimer view found under a
 * given root, failing if that view is missing or is not a WebView, and clears the field again on
 * unbind.
 */
package ca.jalvilia.radiox.controller;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class RNCWebBaseActivity_ViewBinding implements Unbinder {
  private RNCWebBaseActivity target;

  public RNCWebBaseActivity_ViewBinding(RNCWebBaseActivity target, View source) {
    this.target = target;

    target.webviewDisclaimer = Utils.findRequiredViewAsType(source, R.id.webview_diclaimer, "field 'webviewDisclaimer'", WebView.class);
  }

  @Override
  public void unbind() {
    RNCWebBaseActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewDisclaimer = null;
  }
}
