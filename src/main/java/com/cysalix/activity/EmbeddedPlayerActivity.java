package com.cysalix.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import app.cysalix.handlers.FullscreenChromeClient;
import app.cysalix.handlers.UrlLoadingWebViewClient;

/**
 * Plays an embedded stream page (extra "streamUrl") in a WebView.
 */
public class EmbeddedPlayerActivity extends AppCompatActivity {
    public String streamUrl;
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final int g() {
        return R.layout.activity_embedded_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        streamUrl = getIntent().getStringExtra("streamUrl");
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        // The chrome client reveals the web view once the page has loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        webView.setWebChromeClient(new FullscreenChromeClient(this, chromeType()));
        load();
    }

    /** The type FullscreenChromeClient casts this screen by. */
    public int chromeType() {
        return 0;
    }

    public void load() {
        webView.loadUrl(streamUrl);
    }
}
