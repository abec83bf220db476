// Stand-in for a media3 data-source input stream (library code, not available here).
package io;

import java.io.InputStream;

public abstract class SourceInputStream extends InputStream {
}
