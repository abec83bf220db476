// Stand-in for media3 DefaultLoadErrorHandlingPolicy (library code, not available here).
package androidx.media3.exoplayer.upstream;

public final class DefaultLoadErrorHandlingPolicy {
    public DefaultLoadErrorHandlingPolicy(int minimumLoadableRetryCount) {
    }
}
