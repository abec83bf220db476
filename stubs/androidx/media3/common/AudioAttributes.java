// Stand-in for media3 AudioAttributes (library code, not available here).
package androidx.media3.common;

public final class AudioAttributes {
    public AudioAttributes(int contentType) {
    }
}
