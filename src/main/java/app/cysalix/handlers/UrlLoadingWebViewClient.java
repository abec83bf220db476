/*
 * Keeps every navigation inside the same WebView by loading the requested URL there and reporting
 * it as handled.
 */
package app.cysalix.handlers;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
        view.loadUrl(url.getUrl().toString());
        return true;
    }
}
