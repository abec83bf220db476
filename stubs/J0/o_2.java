// Stand-in for media3 ExoPlayer.Builder (library code, not available here).
package J0;

import android.content.Context;

public final class o_2 {
    public Object d;
    public boolean v;

    public o_2(Context context, m_2 renderersFactory) {
    }
}
