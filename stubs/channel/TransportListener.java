// Stand-in for gRPC's transport listener (library code, not available here).
package channel;

import rpc.RpcAttributes;
import rpc.RpcStatus;

public interface TransportListener {
    void onVisibilityChanged(boolean inUse);

    void onShutdown(RpcStatus status);

    RpcAttributes passThrough(RpcAttributes attributes);

    void onReady();

    void shutdownNow();
}
