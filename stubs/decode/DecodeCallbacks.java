// Stand-in for Glide Downsampler.DecodeCallbacks (library code, not available here).
package decode;

import android.graphics.Bitmap;

import pool.BitmapPool;

public interface DecodeCallbacks {
    void reset();

    void deliverBitmap(BitmapPool pool, Bitmap bitmap);
}
