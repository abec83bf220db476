// Stand-in for Play Billing BillingFlowParams (library code, not available here).
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public Object d;
    public List e;
    public List f;
    public boolean g;
}
