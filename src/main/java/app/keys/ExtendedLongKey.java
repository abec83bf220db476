/*
 * Final LongKey subclass that hands its clipping builder to LongKey; loading the class builds one
 * ClippingConfiguration.
 */
package app.keys;

import androidx.media3.common.MediaItem;

public final class ExtendedLongKey extends LongKey {
    static {
        new MediaItem.ClippingConfiguration.Builder(1).build();
    }

    public ExtendedLongKey(MediaItem.ClippingConfiguration.Builder options) {
        super(options);
    }
}
