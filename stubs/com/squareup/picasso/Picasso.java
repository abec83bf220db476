// Stand-in for Picasso (library code, not available here): a small loader that shows the
// placeholder, then decodes a file path or an http(s) URL off the main thread and shows the
// image, or the error image when that fails.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Picasso {
    private static final Picasso INSTANCE = new Picasso();

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Picasso get() {
        return INSTANCE;
    }

    public Request load(String path) {
        return new Request(path);
    }

    public final class Request {
        private final String path;
        private int placeholderId;
        private int errorId;
        private int width;
        private int height;
        private boolean centerCrop;

        Request(String path) {
            this.path = path;
        }

        public Request placeholder(int resId) {
            placeholderId = resId;
            return this;
        }

        public Request error(int resId) {
            errorId = resId;
            return this;
        }

        public Request resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Request centerCrop() {
            centerCrop = true;
            return this;
        }

        /**
         * Unlike Picasso, this stub has no main-thread check and no image cache, and it does not
         * cancel an earlier request for the same view, so a slower older load can overwrite a
         * newer image.
         */
        public void into(ImageView target) {
            if (placeholderId != 0) {
                target.setImageResource(placeholderId);
            }
            executor.execute(() -> {
                Bitmap bitmap = decode();
                mainHandler.post(() -> {
                    if (bitmap != null) {
                        target.setImageBitmap(bitmap);
                    } else if (errorId != 0) {
                        target.setImageResource(errorId);
                    }
                });
            });
        }

        private Bitmap decode() {
            // A null or empty path ends in the error image here, while Picasso shows just the
            // placeholder for null and throws on an empty path.
            if (path == null || path.isEmpty()) {
                return null;
            }
            Bitmap bitmap;
            try {
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    try (InputStream in = new URL(path).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(path.startsWith("file://") ? path.substring(7) : path);
                }
            } catch (Exception e) {
                return null;
            }
            if (bitmap == null || width <= 0 || height <= 0) {
                return bitmap;
            }
            if (centerCrop) {
                // Crop the middle part that has the target's aspect ratio, then scale it.
                float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                int cropWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
                int cropHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                        (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
    }
}
