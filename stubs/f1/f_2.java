// Stand-in for media3 DefaultBandwidthMeter.Builder (library code, not available here).
package f1;

import android.content.Context;

import java.util.HashMap;

public final class f_2 {
    public final Context a;
    public HashMap b;
    public int c;
    public D0.y_2 d;
    public boolean e;

    public f_2(Context context) {
        this.a = context;
    }
}
