package com.cysalix.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import app.cysalix.handlers.FullscreenChromeClient;
import app.cysalix.handlers.UrlLoadingWebViewClient;

/**
 * Plays the YouTube video at extra "streamUrl" through the YouTube embed page.
 */
public class EmbeddedYoutubePlayerActivity extends AppCompatActivity {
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
        webView.setWebChromeClient(new FullscreenChromeClient(this, 2));
        // A watch link carries the video id in "v"; a short link or a bare id ends with it.
        Uri uri = Uri.parse(streamUrl);
        String videoId = uri.getQueryParameter("v");
        webView.loadUrl("https://www.youtube.com/embed/" + (videoId != null ? videoId : uri.getLastPathSegment()));
    }
}
