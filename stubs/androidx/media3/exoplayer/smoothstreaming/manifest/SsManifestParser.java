// Stand-in for media3 SsManifestParser (library code, not available here).
package androidx.media3.exoplayer.smoothstreaming.manifest;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

public final class SsManifestParser implements ParsingLoadable.Parser {
    public SsManifestParser(int kind) {
    }
}
