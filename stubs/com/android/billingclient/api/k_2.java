// Stand-in for Play Billing offer details (obfuscated library code, not available here).
package com.android.billingclient.api;

public final class k_2 {
    /** Offer token of a subscription offer. */
    public String a;
    /** Offer token of a one-time purchase offer. */
    public String c;
}
