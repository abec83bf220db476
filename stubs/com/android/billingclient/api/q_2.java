// Stand-in for a library base class under a Play Billing name (obfuscated library code, not available here):
// a stored value with a name (A) and a value (B).
package com.android.billingclient.api;

public abstract class q_2 {
    public abstract String A();

    public abstract Object B();
}
