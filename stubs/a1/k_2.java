// Stand-in for media3 DefaultMediaSourceFactory (library code, not available here).
package a1;

import android.content.Context;

public final class k_2 {
    public k_2(Context context) {
    }
}
