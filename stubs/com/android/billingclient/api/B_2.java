// Stand-in for Play Billing's params check (obfuscated library code, not available here).
package com.android.billingclient.api;

import java.util.function.Consumer;

public final class B_2 implements Consumer {
    @Override
    public void accept(Object params) {
    }
}
