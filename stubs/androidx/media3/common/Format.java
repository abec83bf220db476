// Stand-in for media3 Format (library code, not available here).
package androidx.media3.common;

import java.util.List;

public final class Format {
    /**
     * Unset width and height read 0 here, not media3's NO_VALUE.
     */
    public int width;
    public int height;
    public int bitrate;
    public int sampleRate;
    public int channelCount;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public java.util.List initializationData;

    public static class Builder {
        public String id;
        public String containerMimeType;
        public String sampleMimeType;
        public int selectionFlags;
        public String language;
        public int accessibilityChannel;
        public List initializationData;
    }
}
