package app.keys;

import app.options.KeyOptions;

/**
 * Keeps LongKey's instanceof-based equals, so it equals any LongKey.
 */
public final class ExtendedLongKey extends LongKey {
    static {
        new KeyOptions(1).build();
    }

    public ExtendedLongKey(KeyOptions options) {
        super(options);
    }
}
