// Stand-in for media3 FlacStreamMetadata (obfuscated library code, not available here).
package j1;

public class s_2 {
    public long e;
    public long j;
}
