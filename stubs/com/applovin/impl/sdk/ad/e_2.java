// Stand-in for AppLovin SDK internal ad type (obfuscated library code, not available here).
package com.applovin.impl.sdk.ad;

public class e_2 {
}
