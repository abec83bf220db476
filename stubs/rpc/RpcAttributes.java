// Stand-in for gRPC's Attributes (library code, not available here).
package rpc;

public class RpcAttributes {
}
