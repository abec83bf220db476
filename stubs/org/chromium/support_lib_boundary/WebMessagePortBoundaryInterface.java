// Stand-in for the androidx.webkit/Chromium boundary interface WebMessagePortBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
