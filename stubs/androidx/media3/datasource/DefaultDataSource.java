// Stand-in for media3 DefaultDataSource (library code, not available here).
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource {
    public static final class Factory {
        public Factory(Context context, DefaultHttpDataSource.Factory baseFactory) {
        }
    }
}
