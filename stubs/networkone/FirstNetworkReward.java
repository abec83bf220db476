// Stand-in for an ad SDK adapter's rewarded ad for its first network (library code, not available here).
package networkone;

public class FirstNetworkReward {
    public RewardListener rewardListener;

    public interface RewardListener {
        void onUserEarnedReward();
    }
}
