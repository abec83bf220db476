// Stand-in for media3 RtspMediaSource.Factory (library code, not available here).
package androidx.media3.exoplayer.rtsp;

import javax.net.SocketFactory;

public final class RtspMediaSource$Factory {
    public long a;
    public String b;
    public SocketFactory c;
}
