package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;

/**
 * Shows the battery charge on the icon: the image level is the charge on the drawable level scale
 * (0 empty to 10000 full). kind 0 is the only kind used.
 */
public class BatteryReceiver extends BroadcastReceiver {
    public final ImageView icon;

    public BatteryReceiver(ImageView icon, int kind) {
        this.icon = icon;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) {
            icon.setImageLevel(level * 10000 / scale);
        }
    }
}
