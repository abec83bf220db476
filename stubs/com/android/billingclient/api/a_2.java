// Stand-in for Play Billing BillingClient.Builder (obfuscated library code, not available here).
package com.android.billingclient.api;

import android.content.Context;

public final class a_2 {
    public Object b;
    public Object c;

    public a_2(Context context) {
    }

    public d_2 a() {
        return new d_2();
    }
}
