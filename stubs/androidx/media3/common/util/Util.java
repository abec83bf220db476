// Stand-in for media3 Util (library code, not available here).
package androidx.media3.common.util;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    public static long constrainValue(long value, long min, long max) {
        // Always 0 here; media3 clamps value to [min, max].
        return 0L;
    }

    public static long msToUs(long timeMs) {
        // Always 0 here; media3 converts milliseconds to microseconds.
        return 0;
    }

    public static String getTrackTypeString(int trackType) {
        return null;
    }

    public static String intToStringMaxRadix(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static String normalizeLanguageCode(String language) {
        // Unchanged here, unlike media3's normalization.
        return language;
    }

    /** Content type from the URI: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other. */
    public static int inferContentType(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return 3;
        }
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith(".ism/manifest") || path.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }
}
