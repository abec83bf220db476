// Stand-in for Play Billing ProductDetails (library code, not available here).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    /** Product type, "subs" or "inapp". */
    public String d;
    /** Subscription offers, null for one-time products. */
    public List h;

    /** One-time purchase offer, null for subscriptions. */
    public k_2 a() {
        return null;
    }

    public String d() {
        return "";
    }
}
