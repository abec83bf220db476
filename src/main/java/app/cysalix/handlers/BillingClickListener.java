/*
 * Handles the billing screen's buttons by an action code fixed at construction: 1 starts a
 * purchase, 2 opens the terms page in WebActivity, and 0 or any other value closes the activity.
 * The purchase path looks up the activity's productId in the BillingManager's product list and
 * wraps the matching ProductDetails in a one-entry product params list. It then fills a
 * BillingFlowParams with empty replacement details and hands it to the billing client together
 * with the activity. A product that is not ready, or that has no match in the list, makes the
 * click do nothing.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.cysalix.R;
import com.cysalix.activity.BillingConnectorActivity;
import com.cysalix.activity.WebActivity;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;

import params.ReplacementParams;
import app.misc.ProductParamsBuilder;
import billing.BillingManager;
import billing.ProductIdPredicate;
import products.ProductDetailsWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class BillingClickListener implements View.OnClickListener {

    public final int action;
    public final BillingConnectorActivity activity;

    public BillingClickListener(BillingConnectorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // Builds the purchase params for the selected product and launches the billing flow
                BillingManager billingManager = activity.billingManager;
                String productId = activity.productId;
                // Readiness is checked first. Even a ready product can still have no match in the
                // list below, which also ends the click quietly.
                if (billingManager.isProductReady(productId)) {
                    // findFirst keeps only the first wrapper the predicate accepts, so at most one
                    // product goes into the params.
                    Optional optional = billingManager.productDetailsList.stream()
                            .filter(new ProductIdPredicate(productId, 0)).findFirst();
                    if (optional.isPresent()) {
                        ProductDetails productDetails = ((ProductDetailsWrapper) optional.get()).productDetails;
                        List offerDetails;
                        List paramsList;
                        // This branch runs only when d equals "subs" and h is non-null. It differs
                        // from the else branch only in taking the offer token from the first entry
                        // of h.
                        if (productDetails.d.equals("subs") && (offerDetails = productDetails.h) != null) {
                            ProductParamsBuilder builder = new ProductParamsBuilder(19, false);
                            builder.productDetails = productDetails;
                            // The token from a() is set only when both a() and its c are non-null.
                            // In this branch, the token from h below always replaces it.
                            if (productDetails.a() != null) {
                                String oneTimeOfferToken = productDetails.a().c;
                                if (oneTimeOfferToken != null) {
                                    builder.offerToken = oneTimeOfferToken;
                                }
                            }
                            // get(0) requires h to hold at least one entry. An empty list throws
                            // IndexOutOfBoundsException before the empty-token check runs.
                            String offerToken = ((com.android.billingclient.api.k_2) offerDetails.get(0)).a;
                            // TextUtils.isEmpty is true for both null and "", so either one aborts
                            // the click with IllegalArgumentException.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.offerToken = offerToken;
                            zzbe.zzc((ProductDetails) builder.productDetails,
                                    "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((ProductDetails) builder.productDetails).h != null) {
                                zzbe.zzc((String) builder.offerToken,
                                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            Object[] params = {new com.android.billingclient.api.f_2(builder)};
                            // The single params object goes into an unmodifiable one-element list,
                            // and requireNonNull rejects a null entry.
                            ArrayList paramsCopy = new ArrayList<>(1);
                            Object param = params[0];
                            Objects.requireNonNull(param);
                            paramsCopy.add(param);
                            paramsList = Collections.unmodifiableList(paramsCopy);
                        } else {
                            // This is the same sequence without reading h, so the only token that
                            // can be set comes from a().
                            ProductParamsBuilder builder = new ProductParamsBuilder(19, false);
                            builder.productDetails = productDetails;
                            if (productDetails.a() != null) {
                                String oneTimeOfferToken = productDetails.a().c;
                                if (oneTimeOfferToken != null) {
                                    builder.offerToken = oneTimeOfferToken;
                                }
                            }
                            zzbe.zzc((ProductDetails) builder.productDetails,
                                    "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((ProductDetails) builder.productDetails).h != null) {
                                zzbe.zzc((String) builder.offerToken,
                                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            Object[] params = {new com.android.billingclient.api.f_2(builder)};
                            ArrayList paramsCopy = new ArrayList<>(1);
                            Object param = params[0];
                            Objects.requireNonNull(param);
                            paramsCopy.add(param);
                            paramsList = Collections.unmodifiableList(paramsCopy);
                        }
                        // Both branches put exactly one entry in paramsList. That makes
                        // hasProducts true, so the empty-list exception cannot occur on this path.
                        ArrayList productParams = new ArrayList<>(paramsList);
                        boolean hasProducts = !productParams.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        productParams.forEach(new com.android.billingclient.api.B_2());
                        BillingFlowParams flowParams = new BillingFlowParams();
                        flowParams.a = hasProducts
                                && !((com.android.billingclient.api.f_2) productParams.get(0)).a.d().isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        // TextUtils.isEmpty(null) is true, which makes hasOldPurchase 0 and
                        // hasExternalTransaction false. With neither value supplied, the conflict
                        // check below does not throw.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // The replacement details carry no purchase token, no transaction id and
                        // mode 0, matching the null inputs checked above.
                        ReplacementParams replacementParams = new ReplacementParams(1);
                        replacementParams.purchaseToken = null;
                        replacementParams.mode = 0;
                        replacementParams.transactionId = null;
                        flowParams.d = replacementParams;
                        flowParams.f = new ArrayList<>();
                        flowParams.g = false;
                        flowParams.e = zzco.zzk(productParams);
                        // launchBillingFlow takes the activity so it can show the purchase screen.
                        // This listener does not handle the purchase result.
                        billingManager.billingClient.launchBillingFlow(activity, flowParams);
                    }
                }
                return;
            }
            case 2:
                // WebActivity receives the page through the web_url and page_title extras, with
                // the title read from the terms_and_conditions string.
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("web_url", "https://app.example/data.php?terms")
                        .putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions)));
                return;
            default:
                activity.finish();
        }
    }
}
