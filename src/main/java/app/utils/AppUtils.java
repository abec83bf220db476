package app.utils;

import android.view.View;
import android.widget.Toast;

import java.util.Random;

public final class AppUtils {
    public static final Random random = new Random();

    /**
     * Shows a short message over the given view.
     */
    public static void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
