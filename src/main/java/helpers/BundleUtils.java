/*
 * Wraps a single string key and value in a new Bundle.
 */
package helpers;

import android.os.Bundle;

/** Builds the ad request extras. */
public final class BundleUtils {
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
