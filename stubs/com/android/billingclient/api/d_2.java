// Stand-in for Play Billing BillingClient (obfuscated library code, not available here).
package com.android.billingclient.api;

import android.app.Activity;

/** Answers unpaid: never ready, and a purchase flow ends without a purchase. */
public final class d_2 {
    public boolean b() {
        return false;
    }

    public void d(Object params, Object listener) {
    }

    public void g(Object connectionListener) {
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
    }
}
