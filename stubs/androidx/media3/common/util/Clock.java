// Stand-in for media3 Clock (library code, not available here).
package androidx.media3.common.util;

public interface Clock {
}
