// Stand-in for Vungle SDK internal impression listener (obfuscated library code, not available here).
package com.vungle.ads.internal;

import android.view.View;

public interface U_2 {
    void onImpression(View view);
}
