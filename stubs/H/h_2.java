// Stand-in for AndroidX ContextCompat under its obfuscated name (library code, not available here).
package H;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class h_2 {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
