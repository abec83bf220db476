// Stand-in for media3 DefaultRenderersFactory (library code, not available here).
package J0;

import android.content.Context;

public final class m_2 {
    public int c;

    public m_2(Context context) {
    }
}
