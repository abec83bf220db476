// Stand-in for an ad SDK adapter's load listener (library code, not available here).
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
