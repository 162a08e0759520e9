/*
 * Displays a web page whose URL arrives in the EXTRA_WEB_URL intent extra, inside one WebView with
 * JavaScript turned on, and keeps any links the user follows in that same view.
 */
package ca.jalvilia.radiox.controller;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseActivity;

public class RNCWebBaseActivity extends BaseActivity {
    @BindView(R.id.webview_diclaimer)
    WebView webviewDisclaimer;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer_web);
        ButterKnife.bind(this, this);

        // Without this extra the WebView stays empty. ContactFragment supplies this key when an
        // endorsement link is tapped.
        if (getIntent() != null && getIntent().hasExtra("EXTRA_WEB_URL")) {
            webviewDisclaimer.getSettings().setJavaScriptEnabled(true);
            webviewDisclaimer.loadUrl(getIntent().getStringExtra("EXTRA_WEB_URL"));

            // Loading the clicked URL here and returning true keeps navigation inside this WebView
            // instead of handing it to another app.
            webviewDisclaimer.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

}
