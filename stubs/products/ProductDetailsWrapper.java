// Stand-in for the billing connector library's product entry (library code, not available here).
package products;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsWrapper {
    public String productId;
    public ProductDetails productDetails;
}
