// Stand-in for an ad SDK adapter's loaded-ad cache (library code, not available here).
package adcache;

public class AdCache {
    public Object loadedAds;
}
