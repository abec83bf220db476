// Stand-in for the androidx.webkit/Chromium boundary interface StaticsBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
