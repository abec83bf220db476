// Stand-in for media3 DefaultHttpDataSource (library code, not available here).
package androidx.media3.datasource;

public final class DefaultHttpDataSource {
    public static final class Factory {
        public Object c;
        public String d;
        public boolean h;
        public boolean i;
    }
}
