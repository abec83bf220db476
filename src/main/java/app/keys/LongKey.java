/*
 * Key holding one long timestamp, with equals and hashCode comparing only that field. The
 * constructor only null-checks its builder and always stores Long.MIN_VALUE, so every instance
 * equals every other. Loading the class builds one instance and calls Util.intToStringMaxRadix for
 * 0 through 6.
 */
package app.keys;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

public class LongKey {
    static {
        new LongKey(new MediaItem.ClippingConfiguration.Builder(false));
    }

    public final long timestamp;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
    }

    public LongKey(MediaItem.ClippingConfiguration.Builder options) {
        // getClass() throws NullPointerException for a null builder before the field is set.
        options.getClass();
        this.timestamp = Long.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongKey)) {
            return false;
        }
        LongKey other = (LongKey) o;
        other.getClass();
        if (this.timestamp != other.timestamp) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // With timestamp Long.MIN_VALUE, the xor-fold gives Integer.MIN_VALUE, and multiplying
        // that by any odd number such as 29791 overflows back to Integer.MIN_VALUE.
        long value = this.timestamp;
        // 29791 = 31 * 31 * 31
        return ((int) 0L * 31 + (int) (value ^ (value >>> 32))) * 29791;
    }
}
