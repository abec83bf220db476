/*
 * Receives the subscription plan answer for the billing screen. A closing screen ignores it, a
 * status other than "1" shows an error toast, and any other answer hands the items to the screen.
 */
package app.cysalix.handlers;

import android.widget.Toast;

import com.cysalix.R;
import com.cysalix.activity.BillingSubscribeActivity;

import java.util.ArrayList;

import listeners.ListListener;

/**
 * Shows the loaded subscription plans.
 */
public final class PlanListListener implements ListListener {
    public final BillingSubscribeActivity activity;

    public PlanListListener(BillingSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onListLoaded(String status, String message, ArrayList items) {
        // A reply that arrives after the screen began finishing is dropped, so nothing reaches a
        // closing activity.
        if (activity.isFinishing()) {
            return;
        }
        if (!status.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPlans(items);
    }
}
