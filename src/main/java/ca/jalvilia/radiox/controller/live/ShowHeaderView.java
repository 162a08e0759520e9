/*
 * A frame that inflates a header layout and shows a show image, either fetched from a URL through
 * Picasso or set from a resource.
 */
package ca.jalvilia.radiox.controller.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ca.rncmedia.wow.R;

import com.squareup.picasso.Picasso;

/**
 * Header of the live tabs: the image of the show on air, over a background colour.
 */
public class ShowHeaderView extends FrameLayout {

    private ImageView headerImageView;

    public ShowHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_show_header, this);
        headerImageView = (ImageView) findViewById(R.id.imageview_show_header);
    }

    public void setHeaderImage(String url) {
        // A null or empty URL leaves the current image in place instead of clearing it.
        if (url != null && !url.equals("")) {
            Picasso.with(getContext()).load(url).into(headerImageView);
        }
    }

    public void setHeaderImage(int resId) {
        headerImageView.setImageResource(resId);
    }
}
