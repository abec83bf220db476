package com.cysalix.activity;

/**
 * Plays the video file at extra "streamUrl" in an HTML5 video element of a WebView.
 */
public class EmbeddedWebViewPlayerActivity extends EmbeddedPlayerActivity {

    @Override
    public int chromeType() {
        return 1;
    }

    @Override
    public void load() {
        webView.loadData("<html><body style=\"margin:0;background:#000\"><video src=\"" + streamUrl
                + "\" style=\"width:100%;height:100%\" controls autoplay></video></body></html>", "text/html", "utf-8");
    }
}
