// Stand-in for media3 RtpDataChannel.Factory (library code, not available here).
package V0;

public final class H_2 {
    public H_2(long timeoutMs, int kind) {
    }
}
