// Stand-in for AndroidX WebKit's JavaScriptReplyProxy (library code, not available here).
package webkitcompat;

public class ReplyProxy {
}
