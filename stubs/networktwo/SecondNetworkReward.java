// Stand-in for an ad SDK adapter's rewarded ad for its second network (library code, not available here).
package networktwo;

import networkone.FirstNetworkReward;

public class SecondNetworkReward {
    public FirstNetworkReward.RewardListener rewardListener;
}
