// Stand-in for datatransport drop-metadata builder (library code, not available here).
package metadata;

public class EventDropsMetadata {
    public EventDropsMetadata(int kind) {
    }
}
