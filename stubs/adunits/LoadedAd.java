// Stand-in for an ad SDK adapter's loaded ad (library code, not available here).
package adunits;

public class LoadedAd {
}
