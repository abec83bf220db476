// Stand-in for the androidx.webkit/Chromium boundary interface JsReplyProxyBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
