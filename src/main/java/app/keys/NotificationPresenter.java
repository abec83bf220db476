package app.keys;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Kind 27 takes a failed consent-information update: it is only logged, and the app goes on
 * without a consent form.
 */
public final class NotificationPresenter implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public NotificationPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ConsentManager", "Consent information update failed");
    }
}
