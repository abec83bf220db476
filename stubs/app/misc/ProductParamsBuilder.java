// Stand-in for Play Billing ProductDetailsParams.Builder (library code, not available here).
package app.misc;

import com.android.billingclient.api.ProductDetails;

public final class ProductParamsBuilder {
    public ProductDetails productDetails;
    public String offerToken;

    public ProductParamsBuilder(int kind, boolean unused) {
    }
}
