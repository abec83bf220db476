// Stand-in for media3 MediaLibraryInfo (library code, not available here).
package A0;

import java.util.HashSet;

public final class G_2 {
    public static final HashSet a = new HashSet();
    public static String b = "";
}
