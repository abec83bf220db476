// Stand-in for an ad SDK adapter's loaded-ad store (library code, not available here).
package adstore;

public class AdStore {
    public Object loadedAds;
}
