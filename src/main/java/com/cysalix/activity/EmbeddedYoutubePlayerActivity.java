package com.cysalix.activity;

import android.net.Uri;

/**
 * Plays the YouTube video at extra "streamUrl" through the YouTube embed page.
 */
public class EmbeddedYoutubePlayerActivity extends EmbeddedPlayerActivity {

    @Override
    public int chromeType() {
        return 2;
    }

    @Override
    public void load() {
        // A watch link carries the video id in "v"; a short link or a bare id ends with it.
        Uri uri = Uri.parse(streamUrl);
        String videoId = uri.getQueryParameter("v");
        webView.loadUrl("https://www.youtube.com/embed/" + (videoId != null ? videoId : uri.getLastPathSegment()));
    }
}
