// Stand-in for media3 Util.SDK_INT (library code, not available here).
package compat;

import android.os.Build;

public final class VersionInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
