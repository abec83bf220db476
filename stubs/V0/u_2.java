// Stand-in for media3 RtspMediaSource (library code, not available here).
package V0;

public final class u_2 extends a1.a_2 {
    public u_2(A0.F_2 mediaItem, H_2 rtpDataChannelFactory, String userAgent, javax.net.SocketFactory socketFactory) {
        super(mediaItem);
    }
}
