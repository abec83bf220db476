// Stand-in for media3 ParsingLoadable.Parser (library code, not available here).
package loading;

import android.net.Uri;

import java.io.IOException;

import datasource.SourceStream;

public interface Parser {
    Object loadFromUri(Uri uri, SourceStream input) throws IOException;
}
