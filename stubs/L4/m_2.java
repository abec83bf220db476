// Stand-in for Play Core's service connection (obfuscated library code, not available here).
package L4;

import android.os.Handler;
import android.os.Looper;

public class m_2 {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
