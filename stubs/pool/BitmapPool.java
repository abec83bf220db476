// Stand-in for Glide BitmapPool (library code, not available here).
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
