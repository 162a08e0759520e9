/*
 * Connects EmissionDetailFragment's bound view fields and check-change methods to views in the
 * inflated layout, and undoes that in unbind. The constructor finds each view by id, throwing if
 * it is missing or of the wrong type. It registers listeners on both radio buttons that pass the
 * checked state to onSelectExtrait and onSelectCompletShow. unbind nulls the target's view fields,
 * which the fragment's null checks rely on, and removes both listeners.
 */
package ca.jalvilia.radiox.controller.emission;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.controller.live.ShowHeaderView;

public class EmissionDetailFragment_ViewBinding implements Unbinder {
  private EmissionDetailFragment target;

  /**
   * The radio button views are kept here so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View radioButtonEmissionView;

  private View radioButtonExtraitView;

  public EmissionDetailFragment_ViewBinding(final EmissionDetailFragment target, View source) {
    this.target = target;

    View view;
    target.showHeaderView = Utils.findRequiredViewAsType(source, R.id.showheaderview_emission_fragment, "field 'showHeaderView'", ShowHeaderView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_emission_fragment_extrait_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.extraitRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_emission_fragment_extrait_list, "field 'extraitRecyclerView'", RecyclerView.class);
    target.emptyListView = Utils.findRequiredViewAsType(source, R.id.layout_emission_detail_empty, "field 'emptyListView'", EmptyListView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_emission_fragment, "field 'radioGroup'", RadioGroup.class);
    // Each radio button serves both as a field and as the host of a listener, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.radiobutton_emission_fragment_extrait, "field 'radioButtonExtrait' and method 'onSelectExtrait'");
    target.radioButtonExtrait = Utils.castView(view, R.id.radiobutton_emission_fragment_extrait, "field 'radioButtonExtrait'", RadioButton.class);
    radioButtonExtraitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSelectExtrait(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton_emission_fragment_complet_show, "field 'radioButtonEmission' and method 'onSelectCompletShow'");
    target.radioButtonEmission = Utils.castView(view, R.id.radiobutton_emission_fragment_complet_show, "field 'radioButtonEmission'", RadioButton.class);
    radioButtonEmissionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSelectCompletShow(checked);
      }
    });
  }

  @Override
  public void unbind() {
    EmissionDetailFragment target = this.target;
    // Bindings may be cleared only once; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showHeaderView = null;
    target.swipeRefreshLayout = null;
    target.extraitRecyclerView = null;
    target.emptyListView = null;
    target.radioGroup = null;
    target.radioButtonExtrait = null;
    target.radioButtonEmission = null;

    ((CompoundButton) radioButtonExtraitView).setOnCheckedChangeListener(null);
    radioButtonExtraitView = null;
    ((CompoundButton) radioButtonEmissionView).setOnCheckedChangeListener(null);
    radioButtonEmissionView = null;
  }
}
