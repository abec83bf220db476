// Stand-in for media3 DashManifestParser (library code, not available here).
package androidx.media3.exoplayer.dash.manifest;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

public final class DashManifestParser implements ParsingLoadable.Parser {
}
