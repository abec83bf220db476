// Stand-in for media3 Format (obfuscated name) (library code, not available here).
package androidx.media3.common;

public final class b_2 {
    public String o;
    public int e;
    public String d;
    public int I;
    public java.util.List r;
}
