// Stand-in for a media3 codec score interface (library code, not available here).
package codecs;

public interface ScoreProvider<T> {
    int matchesFilter(T candidate);
}
