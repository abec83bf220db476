// Stand-in for Glide RecyclableBufferedInputStream (library code, not available here).
package decode;

public class BufferedStream {
    public int markLimit;
    public byte[] buffer;
}
