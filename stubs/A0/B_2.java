// Stand-in for media3 MediaItem.LocalConfiguration (library code, not available here).
package A0;

import android.net.Uri;

import java.util.List;

public final class B_2 {
    public final Uri a;
    public final List c;

    public B_2(Uri uri, List streamKeys, P4.h0_2 subtitleConfigurations, long imageDurationMs) {
        this.a = uri;
        this.c = streamKeys;
    }
}
