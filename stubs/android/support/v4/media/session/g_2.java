// Stand-in for androidx.media MediaControllerCompat callback stub (library code, not available here).
package android.support.v4.media.session;

public class g_2 {
    public g_2(androidx.mediarouter.app.p_2 callback) {
    }
}
