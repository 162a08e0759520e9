/*
 * A compound view that inflates a layout with a logo image and a name label into itself, then
 * binds both children with ButterKnife. When built from XML, the RNCChangeStationButton attributes
 * fill it. The stationName attribute sets the label, and Picasso loads the stationLogo drawable
 * resource scaled to fit inside the image, using logo_rnc when that attribute is absent. Built in
 * code, the one-argument constructor passes null, so the children keep their layout defaults.
 */
package ca.jalvilia.radiox.controller.extra;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

import com.squareup.picasso.Picasso;

/**
 * This custom button is in essence a LinearLayout containing a station logo
 * and a station name, both optionally set from XML attributes.
 */


public class ExtraChangeStationButton extends LinearLayout {

	@BindView(R.id.imageview_extra_change_station_button) ImageView stationLogoImageView;
	/**
	 * Public so the owning fragment can overwrite the label with a station's official name.
	 */
	@BindView(R.id.textview_extra_change_station_button) public TextView stationNameTextView;

	public ExtraChangeStationButton(Context context) {
		super(context);
		initView(null);
	}

	public ExtraChangeStationButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public ExtraChangeStationButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	private void initView(AttributeSet attributeSet) {
		// Inflation must come first, since bind looks up both children by id inside this view.
		inflate(getContext(), R.layout.button_extra_change_station, this);
		ButterKnife.bind( this );
		if (null != attributeSet) {
			TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.RNCChangeStationButton, 0, 0);
			stationNameTextView.setText(a.getText(R.styleable.RNCChangeStationButton_stationName));
			Picasso.with(getContext()).load(a.getResourceId(R.styleable.RNCChangeStationButton_stationLogo, R.mipmap.logo_rnc)).fit().centerInside().into(stationLogoImageView);
			// Recycling after both reads returns the TypedArray to the framework for reuse.
			a.recycle();

		}
	}


}
