// Stand-in for media3 DefaultHttpDataSource.Factory (library code, not available here).
package F0;

public final class n_2 {
    public Object c;
    public String d;
    public boolean h;
    public boolean i;
}
