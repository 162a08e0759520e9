/*
 * Renders one contact section as a header text above an inner list. It inflates its layout into
 * itself on creation and sends single-argument addView calls, as ContactFragment makes for each
 * row, into that inner list below the header.
 */
package ca.jalvilia.radiox.controller.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

/**
 * Section of the contact list with a header and its contact items.
 */
public class ContactSectionView extends LinearLayout {
    @BindView(R.id.textview_contact_section_type_header)
    TextView txtHeader;
    @BindView(R.id.linearLayout_contact_section_type)
    LinearLayout layoutContactSection;
    /**
     * Kept so that initView can apply the header text again after inflating.
     */
    private String header;

    public ContactSectionView(Context context) {
        super(context);
        initView();
    }

    public ContactSectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        inflate(getContext(), R.layout.view_contact_section_type, this);
        ButterKnife.bind(this);
        txtHeader.setText(header);
    }

    @Override
    public void addView(View child) {
        layoutContactSection.addView(child);
    }

    /**
     * Updates both the stored header and the visible text. It needs txtHeader already bound, which
     * the constructors ensure by calling initView.
     */
    public void setStrHeader(String strHeader) {
        header = strHeader;
        txtHeader.setText(header);
    }
}
