/*
 * ButterKnife binding that finds the loader row's ProgressBar in the inflated view and assigns it
 * to the holder; unbind clears that reference again.
 */
package ca.jalvilia.radiox.util;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class RNCAdapter$RNCListLoaderViewHolder_ViewBinding implements Unbinder {
	private RNCAdapter.RNCListLoaderViewHolder target;

	public RNCAdapter$RNCListLoaderViewHolder_ViewBinding(RNCAdapter.RNCListLoaderViewHolder target, View source) {
		this.target = target;

		// Throws if the id is missing from the layout or the view is not a ProgressBar.
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_extrait_load_view, "field 'progressBar'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		RNCAdapter.RNCListLoaderViewHolder target = this.target;
		// A second unbind throws instead of passing silently, because target is nulled on the
		// first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progressBar = null;
	}
}
