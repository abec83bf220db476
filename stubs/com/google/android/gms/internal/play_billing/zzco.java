// Stand-in for Play Billing internal immutable list (obfuscated library code, not available here).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzco {
    public static List zzk(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
