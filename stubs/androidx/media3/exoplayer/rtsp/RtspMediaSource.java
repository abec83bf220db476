// Stand-in for media3 RtspMediaSource (library code, not available here).
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.BaseMediaSource;
import javax.net.SocketFactory;

public final class RtspMediaSource extends BaseMediaSource {
    /**
     * Ignores every argument but the media item, unlike media3.
     */
    public RtspMediaSource(MediaItem mediaItem, RtpDataChannel.Factory rtpDataChannelFactory, String userAgent, javax.net.SocketFactory socketFactory) {
        super(mediaItem);
    }

    public static final class Factory {
        public long a;
        public String b;
        public SocketFactory c;
    }
}
