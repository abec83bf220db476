// Stand-in for the billing connector library's manager over Play Billing (library code, not available here).
package billing;

import android.app.Activity;

import com.android.billingclient.api.d_2;

import callbacks2.CallbackAdapter;

import products.ProductDetailsWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers unpaid: with no Play Store here, connecting and every purchase report billing as
 * unavailable to the listener, and no product is ever ready to buy.
 */
public class BillingManager {
    public final List<ProductDetailsWrapper> productDetailsList = new ArrayList<>();
    public final d_2 billingClient = new d_2();
    private final CallbackAdapter listener;

    public BillingManager(Activity activity, CallbackAdapter listener) {
        this.listener = listener;
        listener.showBillingError(new BillingError(ErrorType.BILLING_UNAVAILABLE));
    }

    public boolean isProductReady(String productId) {
        if (productDetailsList.stream().noneMatch(new ProductIdPredicate(productId, 0))) {
            listener.showBillingError(new BillingError(ErrorType.BILLING_UNAVAILABLE));
            return false;
        }
        return true;
    }
}
