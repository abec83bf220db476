// Stand-in for media3 ParsableByteArray reads (library code, not available here).
package util;

public abstract class ByteReader {
    public abstract int remaining();

    public abstract int readInt();

    public abstract int readUnsignedByte();
}
