/*
 * Fills EmissionsFragment's list and empty-view fields by id from the inflated layout, throwing if
 * a view is missing or of the wrong type. unbind clears those fields again and may be called only
 * once; a second call throws.
 */
package ca.jalvilia.radiox.controller.emission;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.EmptyListView;

public class EmissionsFragment_ViewBinding implements Unbinder {
  private EmissionsFragment target;

  public EmissionsFragment_ViewBinding(EmissionsFragment target, View source) {
    this.target = target;

    target.emissionsListView = Utils.findRequiredViewAsType(source, R.id.listview_emissions_fragment, "field 'emissionsListView'", ListView.class);
    target.emissionsEmpty = Utils.findRequiredViewAsType(source, R.id.layout_emission_empty, "field 'emissionsEmpty'", EmptyListView.class);
  }

  @Override
  public void unbind() {
    EmissionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emissionsListView = null;
    target.emissionsEmpty = null;
  }
}
