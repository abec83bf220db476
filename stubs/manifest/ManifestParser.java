// Stand-in for media3 SsManifestParser element parser (library code, not available here).
package manifest;

import org.xmlpull.v1.XmlPullParser;

public class ManifestParser {
    public ManifestParser(String baseUri) {
    }

    public Object parse(XmlPullParser parser) {
        return null;
    }
}
