// Stand-in for gRPC's Status (library code, not available here).
package rpc;

public class RpcStatus {
}
