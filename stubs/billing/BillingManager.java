// Stand-in for the billing connector library's manager (library code, not available here).
package billing;

import android.app.Activity;

import com.android.billingclient.api.d_2;

import products.ProductDetailsWrapper;

import java.util.ArrayList;
import java.util.List;

/** Answers unpaid: no billing service answers here, so no product is ever ready to buy. */
public class BillingManager {
    public final List<ProductDetailsWrapper> productDetailsList = new ArrayList<>();
    public final d_2 billingClient = new d_2();

    public BillingManager(Activity activity) {
    }

    public boolean isProductReady(String productId) {
        return productDetailsList.stream().anyMatch(new ProductIdPredicate(productId, 0));
    }
}
