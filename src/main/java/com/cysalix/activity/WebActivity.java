/*
 * Shows a web page inside the app, taking the address and the toolbar title from the launching
 * intent. A progress bar is driven by the page's load progress through the chrome client. The back
 * and forward buttons are handed to WebClickListener with codes 0 and 1. goBack and goForward move
 * through the WebView's history only when there is a step to take.
 */
package com.cysalix.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import app.cysalix.handlers.ProgressWebChromeClient;
import app.cysalix.handlers.UrlLoadingWebViewClient;
import app.cysalix.handlers.WebClickListener;

/**
 * Shows the page at extra "web_url" under the title in extra "page_title".
 */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public final int g() {
        return R.layout.activity_web;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is set only when an action bar exists after setSupportActionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().t(getIntent().getStringExtra("page_title"));
        }
        // The toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        // JavaScript is turned on so that script-driven pages can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar));
        findViewById(R.id.web_back).setOnClickListener(new WebClickListener(this, 0));
        findViewById(R.id.web_forward).setOnClickListener(new WebClickListener(this, 1));
        // The address is loaded after both clients are set, so even the first load goes through
        // them.
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    public final void goBack() {
        // Without this check, tapping back on the first page would do nothing useful; the check
        // skips the call when there is no history.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public final void goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }
}
