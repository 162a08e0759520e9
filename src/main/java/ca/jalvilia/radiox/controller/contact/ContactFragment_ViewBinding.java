/*
 * Assigns ContactFragment's four bound fields (the item list layout, the empty-state view and both
 * endorsement views) from views found by id under the given root. Each lookup fails if its view is
 * absent or has another type.
 */
package ca.jalvilia.radiox.controller.contact;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.view.SkexEndorsementView;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * source must be the root that holds fragment_contact's views. ContactFragment passes the view
   * returned by BaseFragment.onCreateView after its layout was added.
   */
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.contactItemLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_contact, "field 'contactItemLayout'", LinearLayout.class);
    target.contactItemEmptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact_empty, "field 'contactItemEmptyLayout'", EmptyListView.class);
    target.skexEndorsementViewList = Utils.findRequiredViewAsType(source, R.id.skexendorsementview_contact_fragment_list, "field 'skexEndorsementViewList'", SkexEndorsementView.class);
    target.skexEndorsementViewBottom = Utils.findRequiredViewAsType(source, R.id.skexendorsementview_contact_fragment_bottom, "field 'skexEndorsementViewBottom'", SkexEndorsementView.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // unbind works only once: target is cleared first, so a repeat call throws. The fragment's
    // fields are set to null so they stop holding views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactItemLayout = null;
    target.contactItemEmptyLayout = null;
    target.skexEndorsementViewList = null;
    target.skexEndorsementViewBottom = null;
  }
}
