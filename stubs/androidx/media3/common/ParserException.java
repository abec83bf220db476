// Stand-in for media3 ParserException (library code, not available here).
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public static ParserException malformed(String message, Throwable cause) {
        return null;
    }
}
