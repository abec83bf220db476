// Stand-in for media3 ParsableByteArray (library code, not available here).
package androidx.media3.common.util;

public abstract class ParsableByteArray {
    public abstract int remaining();

    public abstract int readInt();

    public abstract int readUnsignedByte();
}
