// Stand-in for Google Cast IntroductoryOverlay (library code, not available here).
package com.google.android.gms.cast.framework;

public interface IntroductoryOverlay {
    void show();
}
