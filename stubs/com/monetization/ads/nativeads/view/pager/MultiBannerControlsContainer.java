// Stand-in for Yandex Mobile Ads MultiBannerControlsContainer (library code, not available here).
package com.monetization.ads.nativeads.view.pager;

import android.view.View;

public class MultiBannerControlsContainer {
    public static void b(MultiBannerControlsContainer owner, View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
