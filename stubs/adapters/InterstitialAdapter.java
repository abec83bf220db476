// Stand-in for the AdMob Pangle interstitial adapter (library code, not available here).
package adapters;

public class InterstitialAdapter {
    public AdCallback adCallback;

    public interface AdCallback {
        void onAdClosed();

        void onAdOpened();

        void reportAdImpression();

        void reportAdClicked();
    }
}
