// Stand-in for Meta Audience Network AdViewParentApi (library code, not available here).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
