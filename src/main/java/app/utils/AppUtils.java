/*
 * Static helpers for a screen-size check and short toasts, plus one shared Random.
 */
package app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import java.util.Random;

public final class AppUtils {
    public static final Random random = new Random();

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout; the size constants rise in order, so large and
        // extra-large both pass the test below.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Shows a short message over the given view.
     */
    public static void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
