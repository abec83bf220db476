// Stand-in for the androidx.webkit/Chromium boundary interface WebMessageListenerBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface {
    String[] getSupportedFeatures();

    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) throws JSONException;
}
