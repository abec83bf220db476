package app.keys;

import app.options.KeyOptions;
import app.support.Fields;

/**
 * The only constructor sets timestamp to Long.MIN_VALUE, so every instance, subclasses included,
 * compares equal to every other.
 */
public class LongKey {
    static {
        new LongKey(new KeyOptions(false));
    }

    public final long timestamp;

    static {
        Fields.key(0);
        Fields.key(1);
        Fields.key(2);
        Fields.key(3);
        Fields.key(4);
        Fields.key(5);
        Fields.key(6);
    }

    public LongKey(KeyOptions options) {
        // Throws NullPointerException when options is null.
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
        long value = this.timestamp;
        // 29791 = 31 * 31 * 31
        return ((int) 0L * 31 + (int) (value ^ (value >>> 32))) * 29791;
    }
}
