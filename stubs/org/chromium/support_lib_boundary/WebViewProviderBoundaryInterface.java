// Stand-in for the androidx.webkit/Chromium boundary interface WebViewProviderBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
