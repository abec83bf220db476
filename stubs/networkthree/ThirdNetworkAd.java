// Stand-in for an ad SDK adapter's ad for its third network (library code, not available here).
package networkthree;

public class ThirdNetworkAd {
}
