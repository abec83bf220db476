// Stand-in for Glide ExceptionPassthroughInputStream (library code, not available here).
package stream;

import java.io.IOException;

public class ExceptionCatchingStream {
    public IOException exception;
}
