// Stand-in for AndroidX WebKit's reply proxy peer creator (library code, not available here).
package peers;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
