// Stand-in for InMobi SDK internal type (obfuscated library code, not available here).
package com.inmobi.media;

public class c8_2 {
}
