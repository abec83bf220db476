// Stand-in for Play Billing QueryProductDetailsParams.Product (obfuscated library code, not available here).
package com.android.billingclient.api;

public final class p_2 {
    /** Product type. */
    public String b;
}
