/*
 * A composite RelativeLayout that inflates a fixed layout with a title, a subtitle, a background
 * image and an overlay view, then fills them from XML attributes when it is inflated from a
 * layout. The background comes from a drawable resource or from a URL, both loaded by Picasso.
 * When no resource is given, it comes from a drawable named by a theme attribute. Binding happens
 * in initView before any attribute is applied, because the setters write straight into the bound
 * views.
 */
package ca.jalvilia.radiox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

import com.squareup.picasso.Picasso;

public class RNCBigButton extends RelativeLayout {

	@BindView(R.id.textview_extra_button_title)
	public TextView titleTextView;

	@BindView(R.id.textview_extra_button_subtitle)
	public TextView subTitleTextView;

	@BindView(R.id.view_big_button_degrade)
	public View viewDegrade;

	@BindView(R.id.imageview_extra_button)
	public ImageView backgroundImage;

	/**
	 * Last resource id passed to the Integer setter; null means the theme's station icon is shown
	 * instead.
	 */
	private Integer backgroundIconRes;

	public RNCBigButton(Context context) {
		super(context);
		// With no attributes, the views are inflated and bound but keep their layout defaults,
		// because the attribute block below is skipped entirely.
		initView(null);
	}

	public RNCBigButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public RNCBigButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	@Override
	public void setMinimumHeight(int minHeight) {
		super.setMinimumHeight(minHeight);
	}

	private void initView(AttributeSet attrs) {
		inflate(getContext(), R.layout.button_rnc_big, this);
		ButterKnife.bind(this);

		// A missing title yields null from getText and leaves the title empty. A missing subtitle
		// hides its view with GONE so it takes no space in the layout.
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RNCBigButton);
			this.titleTextView.setText(typedArray.getText(R.styleable.RNCBigButton_bigButtonTitle));
			CharSequence subTitle = typedArray.getText(R.styleable.RNCBigButton_bigButtonSubtitle);
			if (subTitle != null) {
				this.subTitleTextView.setText(subTitle);
			} else {
				this.subTitleTextView.setVisibility(GONE);
			}
			// 0 is the "not set" default; it is mapped to null so the Integer overload takes the
			// theme fallback path rather than loading resource 0.
			int imageRes = typedArray.getResourceId(R.styleable.RNCBigButton_bigButtonImage, 0);
			this.setBackgroundImage(imageRes != 0 ? imageRes : null);
			// Returns the TypedArray to the framework; nothing may be read from it after this.
			typedArray.recycle();
		}
	}

	public void setBackgroundImage(Integer resId) {
		this.backgroundIconRes = resId;
		if (this.backgroundImage != null && this.backgroundIconRes != null) {
			Picasso.with(this.getContext()).load(this.backgroundIconRes).into(this.backgroundImage);
		} else if (this.backgroundImage != null) {
			// Fall back to the station icon defined by the current theme
			final Drawable drawable;
			// Resolves the theme's rncStationIcon reference. The two branches differ only in
			// passing the theme, since the themed getDrawable overload exists from Lollipop on.
			TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
					new int[] { R.attr.rncStationIcon });
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				drawable = getResources()
						.getDrawable(typedArray.getResourceId(0, 0), getContext().getTheme());
			} else {
				drawable = getResources()
						.getDrawable(typedArray.getResourceId(0, 0));
			}
			this.backgroundImage.setImageDrawable(drawable);
			typedArray.recycle();
		}
	}

	/**
	 * A null url leaves the current image untouched. Unlike the Integer overload, this neither
	 * updates backgroundIconRes nor falls back to the theme icon.
	 */
	public void setBackgroundImage(String url) {
		if (this.backgroundImage != null && url != null) {
			Picasso.with(this.getContext()).load(url).into(this.backgroundImage);
		}
	}

	/**
	 * true shows the overlay; false removes it with GONE, so it takes no layout space.
	 */
	public void setDegrade(boolean visibility) {
		if (visibility) {
			this.viewDegrade.setVisibility(VISIBLE);
		} else {
			this.viewDegrade.setVisibility(GONE);
		}
	}
}
