// Stand-in for StartApp (Start.io) VideoListener (library code, not available here).
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
