// Stand-in for media3 ParserException (library code, not available here).
package parsing;

import java.io.IOException;

public class ParseFailure extends IOException {
    public static ParseFailure malformed(String message, Throwable cause) {
        return null;
    }
}
