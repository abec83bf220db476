// Stand-in for an ad SDK adapter's ad for its first network (library code, not available here).
package networkone;

public class FirstNetworkAd {
}
