/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id, assigns it to the
 * fragment, and attaches click listeners that forward to onFavorieButtonClick and
 * onFacebookButtonClick. unbind nulls the fields, detaches the listeners and may be called only
 * once.
 */
package ca.jalvilia.radiox.controller.extrait;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class ExtraitDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also acts as the guard against a second unbind.
   */
  private ExtraitDetailFragment target;

  /**
   * Kept so unbind can detach their listeners; the share view has no matching field in the
   * fragment.
   */
  private View favorieView;
  private View facebookView;

  public ExtraitDetailFragment_ViewBinding(final ExtraitDetailFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_extrait_fragment, "field 'imageView'", ImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_extrait_fragment_date, "field 'dateTextView'", TextView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.extraitplayercontrollerview_extrait_fragment, "field 'playerControllerView'", ExtraitPlayerControllerView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_extrait_fragment_description, "field 'descriptionTextView'", TextView.class);
    // The favourite view is both a field and a click target, so it is looked up once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.imageview_extrait_fragment_social_favorie, "field 'favorieImageView' and method 'onFavorieButtonClick'");
    target.favorieImageView = Utils.castView(view, R.id.imageview_extrait_fragment_social_favorie, "field 'favorieImageView'", ImageView.class);
    favorieView = view;
    // The debouncing listener guards against rapid repeated clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavorieButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_extrait_fragment_social_facebook, "method 'onFacebookButtonClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtraitDetailFragment target = this.target;
    // A second call throws instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.dateTextView = null;
    target.playerControllerView = null;
    target.descriptionTextView = null;
    target.favorieImageView = null;

    // Clearing the listeners stops the views from keeping a reference to the fragment.
    favorieView.setOnClickListener(null);
    favorieView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
  }
}
