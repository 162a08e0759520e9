/*
 * Binds SkexEndorsementView's three view fields and attaches click listeners to the left and right
 * containers, which call onClickLeftView and onClickRightView. The clickable views are kept in
 * fields of their own so that unbind can detach their listeners after the target's fields have
 * been cleared.
 */
package ca.jalvilia.radiox.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class SkexEndorsementView_ViewBinding implements Unbinder {
  private SkexEndorsementView target;

  private View leftClickView;

  private View rightClickView;

  public SkexEndorsementView_ViewBinding(final SkexEndorsementView target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click method, which is why the error text
    // names both of them.
    view = Utils.findRequiredView(source, R.id.relativelayout_skex_endorsement_view_left, "field 'leftView' and method 'onClickLeftView'");
    target.leftView = Utils.castView(view, R.id.relativelayout_skex_endorsement_view_left, "field 'leftView'", RelativeLayout.class);
    leftClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // then forwards it through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeftView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativelayout_skex_endorsement_view_right, "field 'rightView' and method 'onClickRightView'");
    target.rightView = Utils.castView(view, R.id.relativelayout_skex_endorsement_view_right, "field 'rightView'", RelativeLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRightView(v);
      }
    });
    target.skexLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_skex_endorsement_view_skex_logo, "field 'skexLogoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SkexEndorsementView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.rightView = null;
    target.skexLogoImageView = null;

    // Detaching the listeners keeps taps on a still-attached layout from calling back into the
    // view after unbinding.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
