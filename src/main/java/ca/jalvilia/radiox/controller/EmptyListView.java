/*
 * A placeholder layout shown instead of a list, with one TextView whose message says either that
 * there is no internet or that the list is empty. Each show method sets that text and then makes
 * the view visible.
 */
package ca.jalvilia.radiox.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

public class EmptyListView extends RelativeLayout {

    @BindView(R.id.textview_empty_list_view)
    TextView textView;

    public EmptyListView(Context context) {
        super(context);

        initView();
    }

    public EmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public EmptyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public void initView() {
        inflate(getContext(), R.layout.view_empty_list, this);
        ButterKnife.bind(this);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showNoInternet() {
        // Without a bound textView the message is skipped, but the view is still shown with
        // whatever text it already had.
        if (textView != null) {
            textView.setText(getContext().getString(R.string.general_no_internet));
        }

        show();
    }

    public void showEmptyList() {
        if (textView != null) {
            textView.setText(getContext().getString(R.string.general_empty_list));
        }

        show();
    }
}
