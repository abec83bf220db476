// Stand-in for Play Billing ProductDetailsParams (obfuscated library code, not available here).
package com.android.billingclient.api;

import app.misc.ProductParamsBuilder;

public final class f_2 {
    public final ProductDetails a;

    public f_2(ProductParamsBuilder builder) {
        a = (ProductDetails) builder.productDetails;
    }
}
