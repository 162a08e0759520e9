/*
 * Binds ContactSectionView's header TextView and section LinearLayout by id under a root view,
 * failing if either is missing or has another type, and clears both on unbind.
 */
package ca.jalvilia.radiox.controller.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class ContactSectionView_ViewBinding implements Unbinder {
  private ContactSectionView target;

  public ContactSectionView_ViewBinding(ContactSectionView target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.textview_contact_section_type_header, "field 'txtHeader'", TextView.class);
    target.layoutContactSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_contact_section_type, "field 'layoutContactSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactSectionView target = this.target;
    // Clearing target first makes a repeated unbind throw and lets the section view's fields
    // release their views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.layoutContactSection = null;
  }
}
