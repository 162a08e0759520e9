/*
 * Binds the fragment's seven button fields to views found by id in the given root, casting each
 * one to ExtraChangeStationButton. Each view also gets a DebouncingOnClickListener that forwards
 * taps to the fragment's matching click method. A second reference to every view is kept, so
 * unbind can detach the listeners after the fragment's fields are cleared. Construction fails if
 * an id is missing from the layout or a view is not an ExtraChangeStationButton.
 */
package ca.jalvilia.radiox.controller.extra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class ExtraChangeStationFragment_ViewBinding implements Unbinder {
  private ExtraChangeStationFragment target;

  /**
   * Held here rather than read back from the fragment, because unbind sets the fragment's fields
   * to null before it removes the listeners.
   */
  private View choiButtonView;
  private View chxxButtonView;
  private View cftxButtonView;
  private View cjlaButtonView;
  private View wowButtonView;
  private View ckykButtonView;
  private View sportButtonView;

  public ExtraChangeStationFragment_ViewBinding(final ExtraChangeStationFragment target, View source) {
    this.target = target;

    // Reused for each button in turn: found, cast into the fragment field, stored, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.button_test_change_station_choi, "field 'choiButton' and method 'onChoiButtonClick'");
    target.choiButton = Utils.castView(view, R.id.button_test_change_station_choi, "field 'choiButton'", ExtraChangeStationButton.class);
    choiButtonView = view;
    // The debouncing listener ignores further taps until a runnable posted to the view runs, so a
    // double tap does not run the station switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_test_change_station_chxx, "field 'chxxButton' and method 'onChxxButtonClick'");
    target.chxxButton = Utils.castView(view, R.id.button_test_change_station_chxx, "field 'chxxButton'", ExtraChangeStationButton.class);
    chxxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChxxButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_test_change_station_cftx, "field 'cftxButton' and method 'onCftxButtonClick'");
    target.cftxButton = Utils.castView(view, R.id.button_test_change_station_cftx, "field 'cftxButton'", ExtraChangeStationButton.class);
    cftxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCftxButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_test_change_station_cjla, "field 'cjlaButton' and method 'onCjlaButtonClick'");
    target.cjlaButton = Utils.castView(view, R.id.button_test_change_station_cjla, "field 'cjlaButton'", ExtraChangeStationButton.class);
    cjlaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCjlaButtonClick(p0);
      }
    });
    // The wow id forwards to onChlxButtonClick, which selects "chlx".
    view = Utils.findRequiredView(source, R.id.button_test_change_station_wow, "field 'wowButton' and method 'onChlxButtonClick'");
    target.wowButton = Utils.castView(view, R.id.button_test_change_station_wow, "field 'wowButton'", ExtraChangeStationButton.class);
    wowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChlxButtonClick(p0);
      }
    });
    // The cklx id fills the ckykButton field and calls onCkykButtonClick, matching the fragment's
    // own annotations.
    view = Utils.findRequiredView(source, R.id.button_test_change_station_cklx, "field 'ckykButton' and method 'onCkykButtonClick'");
    target.ckykButton = Utils.castView(view, R.id.button_test_change_station_cklx, "field 'ckykButton'", ExtraChangeStationButton.class);
    ckykButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCkykButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_test_change_station_sport, "field 'sportButton' and method 'onSportButtonClick'");
    target.sportButton = Utils.castView(view, R.id.button_test_change_station_sport, "field 'sportButton'", ExtraChangeStationButton.class);
    sportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSportButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtraChangeStationFragment target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiButton = null;
    target.chxxButton = null;
    target.cftxButton = null;
    target.cjlaButton = null;
    target.wowButton = null;
    target.ckykButton = null;
    target.sportButton = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' references
    // to it.
    choiButtonView.setOnClickListener(null);
    choiButtonView = null;
    chxxButtonView.setOnClickListener(null);
    chxxButtonView = null;
    cftxButtonView.setOnClickListener(null);
    cftxButtonView = null;
    cjlaButtonView.setOnClickListener(null);
    cjlaButtonView = null;
    wowButtonView.setOnClickListener(null);
    wowButtonView = null;
    ckykButtonView.setOnClickListener(null);
    ckykButtonView = null;
    sportButtonView.setOnClickListener(null);
    sportButtonView = null;
  }
}
