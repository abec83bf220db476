// Stand-in for Wortise AdError (library code, not available here).
package com.wortise.ads;

public class AdError {
}
