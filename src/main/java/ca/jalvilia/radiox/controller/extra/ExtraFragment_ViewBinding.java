/*
 * Binds ExtraFragment's five RNCBigButton fields to views found by id in the given root. Each view
 * gets a DebouncingOnClickListener that forwards taps to the matching click method. Each view is
 * also kept here, so unbind can remove its listener after the fragment's fields are cleared.
 * Construction fails if an id is missing or a view is not an RNCBigButton.
 */
package ca.jalvilia.radiox.controller.extra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.view.RNCBigButton;

public class ExtraFragment_ViewBinding implements Unbinder {
  private ExtraFragment target;

  /**
   * These references remain after unbind clears the fragment's fields, so the listeners can still
   * be removed.
   */
  private View promotionView;
  private View sonneriesView;
  private View favorisView;
  private View videosView;
  private View changeStationView;

  public ExtraFragment_ViewBinding(final ExtraFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.extrabutton_extra_fragment_promotion, "field 'btnPromotion' and method 'onPromoButtonClick'");
    target.btnPromotion = Utils.castView(view, R.id.extrabutton_extra_fragment_promotion, "field 'btnPromotion'", RNCBigButton.class);
    promotionView = view;
    // Debouncing ignores repeat taps until a runnable posted to the view runs, so a double tap
    // does not push the same detail fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extrabutton_extra_fragment_sonneries, "field 'btnSonneries' and method 'onSonneriesButtonClick'");
    target.btnSonneries = Utils.castView(view, R.id.extrabutton_extra_fragment_sonneries, "field 'btnSonneries'", RNCBigButton.class);
    sonneriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSonneriesButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extrabutton_extra_fragment_favoris, "field 'btnFavoris' and method 'onFavoriesButtonClick'");
    target.btnFavoris = Utils.castView(view, R.id.extrabutton_extra_fragment_favoris, "field 'btnFavoris'", RNCBigButton.class);
    favorisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriesButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extrabutton_extra_fragment_videos, "field 'btnVideos' and method 'onVideosButtonClick'");
    target.btnVideos = Utils.castView(view, R.id.extrabutton_extra_fragment_videos, "field 'btnVideos'", RNCBigButton.class);
    videosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideosButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extrabutton_extra_fragment_change_station, "field 'btnChangeStation' and method 'onChangeStationButtonClick'");
    target.btnChangeStation = Utils.castView(view, R.id.extrabutton_extra_fragment_change_station, "field 'btnChangeStation'", RNCBigButton.class);
    changeStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeStationButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtraFragment target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, and the stored views below still reach the listeners.
    target.btnPromotion = null;
    target.btnSonneries = null;
    target.btnFavoris = null;
    target.btnVideos = null;
    target.btnChangeStation = null;

    // Removing the listeners drops the references they hold to the fragment.
    promotionView.setOnClickListener(null);
    promotionView = null;
    sonneriesView.setOnClickListener(null);
    sonneriesView = null;
    favorisView.setOnClickListener(null);
    favorisView = null;
    videosView.setOnClickListener(null);
    videosView = null;
    changeStationView.setOnClickListener(null);
    changeStationView = null;
  }
}
