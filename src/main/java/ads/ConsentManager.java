package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Holds the consent state for the activity that asked for it, and hears when the consent form
 * closes.
 */
public final class ConsentManager implements ConsentForm.OnConsentFormDismissedListener {
    public Activity activity;
    public ConsentInformation consentInformation;

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("ConsentManager", "Consent form error: " + formError);
        }
    }
}
