// Stand-in for Play In-App Review's error code tables (obfuscated library code, not available here).
package M4;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();
}
