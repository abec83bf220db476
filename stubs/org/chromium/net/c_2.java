// Stand-in for Cronet's file channel provider (obfuscated library code, not available here).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel h() throws IOException;
}
