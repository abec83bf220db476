// Stand-in for the androidx.webkit/Chromium boundary interface IsomorphicObjectBoundaryInterface (library code, not available here).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
