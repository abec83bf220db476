// Stand-in for media3 DefaultDataSource.Factory (library code, not available here).
package D2;

import android.content.Context;

public final class s_2 {
    public s_2(Context context, F0.n_2 baseFactory) {
    }
}
