// Stand-in for a Kotlin list factory (library code, not available here).
package common;

import java.util.List;

public final class Lists {
    public static List<Object> of(Object element) {
        return null;
    }
}
