// Stand-in for the androidx.webkit/Chromium boundary interface WebMessagePayloadBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
