// Stand-in for a media3 extractor time converter (obfuscated library code, not available here).
package j1;

public interface f_2 {
    long f(long timeUs);
}
