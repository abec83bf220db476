// Stand-in for Google Cast CastStateListener (library code, not available here).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
