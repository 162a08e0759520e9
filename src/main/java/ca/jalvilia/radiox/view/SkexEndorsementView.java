/*
 * A LinearLayout footer that inflates a two-part layout and forwards taps to an optional
 * EndorsementListener. A tap on the left part asks the listener to open a fixed URL. A tap on the
 * right part notifies the listener and also opens a LicensesDialog listing bundled third-party
 * libraries with their licenses. Click handling is wired by ButterKnife.bind in initView, so the
 * layout must contain both clickable containers and the logo image.
 */
package ca.jalvilia.radiox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.rncmedia.wow.R;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.licenses.GnuLesserGeneralPublicLicense21;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

public class SkexEndorsementView extends LinearLayout {

    @BindView(R.id.relativelayout_skex_endorsement_view_left)
    RelativeLayout leftView;

    @BindView(R.id.relativelayout_skex_endorsement_view_right)
    RelativeLayout rightView;

    @BindView(R.id.imageview_skex_endorsement_view_skex_logo)
    ImageView skexLogoImageView;

    public void setOnSkexEndorsementClickListener(EndorsementListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null: left taps then do nothing, while right taps still show the dialog.
     */
    private EndorsementListener listener;

    public SkexEndorsementView(Context context) {
        super(context);
        initView();
    }

    public SkexEndorsementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SkexEndorsementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Public and run by every constructor; running it again would inflate a second copy of the
     * layout into this view.
     */
    public void initView() {
        inflate(getContext(), R.layout.view_skex_endorsement, this);
        ButterKnife.bind(this);
    }

    public void setTheme(int theme) {
    }

    /**
     * Reached through a debounced listener, so a quick double tap produces a single call.
     */
    @OnClick(R.id.relativelayout_skex_endorsement_view_left)
    public void onClickLeftView(View v) {
        if (listener != null) {
            listener.onUrlRequested("https://www.developer.example/");
        }
    }

    @OnClick(R.id.relativelayout_skex_endorsement_view_right)
    public void onClickRightView(View v) {
        // The listener is told first, but the dialog below is shown whether or not a listener is
        // set.
        if (listener != null) {
            listener.onLicensesRequested();
        }
        final Notices notices = new Notices();
        notices.addNotice(new Notice("Parceler",
                "https://github.com/johncarl81/parceler",
                "Copyright 2011-2015 John Ericksen", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("ButterKnife",
                "https://github.com/JakeWharton/butterknife",
                "Copyright 2013 Jake Wharton", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Calligraphy",
                "https://github.com/chrisjenx/Calligraphy",
                "Copyright 2013 Christopher Jenkins", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Picasso",
                "http://square.github.io/picasso/",
                "Copyright 2013 Square, Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Retrofit",
                "http://square.github.io/retrofit/",
                "Copyright 2013 Square, Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Gson",
                "https://github.com/google/gson",
                "Copyright 2008 Google Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("EventBus",
                "https://github.com/greenrobot/EventBus",
                "Copyright (C) 2012-2016 Markus Junginger, greenrobot", new ApacheSoftwareLicense20()));
		// The only entry under LGPL 2.1; every other notice here uses Apache 2.0.
		notices.addNotice(new Notice("VLC",
						"http://www.videolan.org/",
						"VideoLAN non-profit organization", new GnuLesserGeneralPublicLicense21()));
        // setIncludeOwnLicense(true) adds the dialog library's own notice to the list. The dialog
        // is built with this view's context.
        new LicensesDialog.Builder(getContext())
                .setNotices(notices)
                .setIncludeOwnLicense(true)
                .build()
                .show();
    }

    /**
     * Callbacks for the two taps. onUrlRequested only hands over the URL; opening it is left to
     * the implementer.
     */
    public interface EndorsementListener {
        void onUrlRequested(String url);

        void onLicensesRequested();
    }
}
