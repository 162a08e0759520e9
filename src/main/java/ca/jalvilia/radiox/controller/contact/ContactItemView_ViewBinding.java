/*
 * Fills ContactItemView's text and image fields from the txt_item_contact and img_item_contact
 * views under a root. Both views must exist with the right types, and both fields are set to null
 * on unbind.
 */
package ca.jalvilia.radiox.controller.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class ContactItemView_ViewBinding implements Unbinder {
  private ContactItemView target;

  public ContactItemView_ViewBinding(ContactItemView target, View source) {
    this.target = target;

    target.txtItemContact = Utils.findRequiredViewAsType(source, R.id.txt_item_contact, "field 'txtItemContact'", TextView.class);
    target.imgItemContact = Utils.findRequiredViewAsType(source, R.id.img_item_contact, "field 'imgItemContact'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactItemView target = this.target;
    // Setting target to null before the fields makes any second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemContact = null;
    target.imgItemContact = null;
  }
}
