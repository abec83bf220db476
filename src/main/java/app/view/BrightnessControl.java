package app.view;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Changes the brightness of the activity's window.
 */
public class BrightnessControl {
    public final Activity activity;

    public BrightnessControl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds delta (a fraction of full brightness) to the window brightness, kept within 0.01..1.
     * A window that follows the system setting starts from the middle.
     */
    public void change(float delta) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        float current = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        params.screenBrightness = Math.max(0.01f, Math.min(1f, current + delta));
        activity.getWindow().setAttributes(params);
    }
}
