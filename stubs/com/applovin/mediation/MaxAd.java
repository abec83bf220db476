// Stand-in for AppLovin MAX MaxAd (library code, not available here).
package com.applovin.mediation;

public interface MaxAd {
}
