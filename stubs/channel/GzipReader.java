// Stand-in for gRPC's GzipInflatingBuffer (library code, not available here).
package channel;

import java.util.zip.CRC32;

public class GzipReader {
    public int bufferEnd;
    public int bufferPos;
    public CRC32 crc;
    public byte[] buffer;
    public int bytesRead;
    public Source source;

    public abstract static class Source {
        public int readableBytes;

        public abstract void readInto(int offset, int length, byte[] dest);

        public abstract int readUnsignedByte();
    }
}
