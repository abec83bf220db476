// Stand-in for an ad SDK adapter's ad for its second network (library code, not available here).
package networktwo;

public class SecondNetworkAd {
}
