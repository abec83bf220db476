// Stand-in for media3 SsManifestParser (library code, not available here).
package androidx.media3.exoplayer.smoothstreaming.manifest;

import androidx.media3.exoplayer.upstream.ParsingLoadable;
import org.xmlpull.v1.XmlPullParser;

public final class SsManifestParser implements ParsingLoadable.Parser {
    public SsManifestParser(int kind) {
    }

    public static class ElementParser {
        public ElementParser(String baseUri) {
        }

        public Object parse(XmlPullParser parser) {
            // Returns null without reading anything. media3 parses the element.
            return null;
        }
    }
}
