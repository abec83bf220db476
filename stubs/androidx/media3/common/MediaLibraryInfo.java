// Stand-in for media3 MediaLibraryInfo (library code, not available here).
package androidx.media3.common;

import java.util.HashSet;

public final class MediaLibraryInfo {
    public static final HashSet a = new HashSet();
    public static String b = "";
}
