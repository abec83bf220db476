// Stand-in for AndroidX WebKit's WebMessageListener (library code, not available here).
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webkitcompat.ReplyProxy;

public interface MessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
