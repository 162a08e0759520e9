/*
 * ButterKnife binding for an item row. The constructor looks up the row's two image views and
 * three text views by id and stores them in the holder's public fields. unbind nulls each of them
 * and the target, and it may be called only once.
 */
package ca.jalvilia.radiox.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;

public class RNCAdapter$RNCListViewHolder_ViewBinding implements Unbinder {
	private RNCAdapter.RNCListViewHolder target;

	public RNCAdapter$RNCListViewHolder_ViewBinding(RNCAdapter.RNCListViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if its id is absent from the inflated layout or has the wrong view
		// type, so the layout must contain all five views.
		target.playingIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_rnc_small_button_playing, "field 'playingIconImageView'", ImageView.class);
		target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageview_rnc_small_button, "field 'backgroundImageView'", ImageView.class);
		target.topicTextView = Utils.findRequiredViewAsType(source, R.id.textview_rnc_small_button_topic, "field 'topicTextView'", TextView.class);
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rnc_small_button_title, "field 'titleTextView'", TextView.class);
		target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rnc_small_button_subtitle, "field 'subTitleTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		RNCAdapter.RNCListViewHolder target = this.target;
		// Clearing target first makes any later unbind call throw IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.playingIconImageView = null;
		target.backgroundImageView = null;
		target.topicTextView = null;
		target.titleTextView = null;
		target.subTitleTextView = null;
	}
}
