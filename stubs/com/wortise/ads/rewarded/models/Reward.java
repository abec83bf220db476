// Stand-in for Wortise Reward (library code, not available here).
package com.wortise.ads.rewarded.models;

public final class Reward {
}
