// Stand-in for media3 ParsingLoadable.Parser (library code, not available here).
package upstream;

import android.net.Uri;

import java.io.IOException;

import io.SourceInputStream;

public interface StreamParser {
    Object parseFeed(Uri uri, SourceInputStream inputStream) throws IOException;
}
