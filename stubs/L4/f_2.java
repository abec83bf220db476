// Stand-in for Play Core's logger (obfuscated library code, not available here).
package L4;

import android.util.Log;

import java.util.Locale;

public final class f_2 {
    public final String c;

    public f_2(String tag) {
        c = tag;
    }

    public void c(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", e(c, format, args));
        }
    }

    public static String e(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
