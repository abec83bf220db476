// Stand-in for AppLovin MAX MaxReward (library code, not available here).
package com.applovin.mediation;

public interface MaxReward {
}
