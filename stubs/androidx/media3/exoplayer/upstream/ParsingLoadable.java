// Stand-in for media3 ParsingLoadable (library code, not available here).
package androidx.media3.exoplayer.upstream;

public final class ParsingLoadable {
    public interface Parser {
    }
}
