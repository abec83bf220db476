// Stand-in for an ad SDK adapter's ad metadata (library code, not available here).
package adload;

public class AdMetadata {
    public Object placementId;
}
