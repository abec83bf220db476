// Stand-in for datatransport TransportContext (library code, not available here).
package transport;

public class TransportContext {
}
