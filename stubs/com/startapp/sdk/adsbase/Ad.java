// Stand-in for StartApp (Start.io) Ad (library code, not available here).
package com.startapp.sdk.adsbase;

public class Ad {
    boolean ready;

    /** True once loaded, until shown. */
    public boolean isReady() {
        return ready;
    }
}
