// Stand-in for media3 FlacStreamMetadata (library code, not available here).
package androidx.media3.extractor;

public class FlacStreamMetadata {
    public long e;
    public long j;
}
