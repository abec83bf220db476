// Stand-in for androidx.media MediaControllerCompat.TransportControls (library code, not available here).
package android.support.v4.media.session;

import android.media.session.MediaController;

public class m_2 {
    public m_2(MediaController.TransportControls controls) {
    }
}
