// Stand-in for the androidx.webkit/Chromium boundary interface WebMessageBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
