/*
 * Mirrors a WebView's load progress onto a ProgressBar, showing the bar for any value below 100
 * and hiding it once progress reaches 100.
 */
package app.cysalix.handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final ProgressBar progressBar;

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int i) {
        progressBar.setProgress(i);
        if (i == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
