// Stand-in for media3's filtering manifest and playlist parsers (library code, not available here).
package D2;

import java.util.List;

public final class l_2 implements f1.p_2, Q0.r_2 {
    public l_2(int kind, Object parser, List streamKeys) {
    }
}
