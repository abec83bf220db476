// Stand-in for AndroidX WebKit's WebMessageCompat (library code, not available here).
package webmessage;

public class WebMessageData {
    public WebMessageData(String data, Object[] ports) {
    }

    public WebMessageData(byte[] data, Object[] ports) {
    }
}
