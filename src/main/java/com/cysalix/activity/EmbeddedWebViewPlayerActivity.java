package com.cysalix.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import app.cysalix.handlers.FullscreenChromeClient;
import app.cysalix.handlers.UrlLoadingWebViewClient;

/**
 * Plays the video file at extra "streamUrl" in an HTML5 video element of a WebView.
 */
public class EmbeddedWebViewPlayerActivity extends AppCompatActivity {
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
        webView.setWebChromeClient(new FullscreenChromeClient(this, 1));
        webView.loadData("<html><body style=\"margin:0;background:#000\"><video src=\"" + streamUrl
                + "\" style=\"width:100%;height:100%\" controls autoplay></video></body></html>", "text/html", "utf-8");
    }
}
