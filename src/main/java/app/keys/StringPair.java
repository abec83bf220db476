/*
 * Immutable name/value pair used as a key. The constructor keeps value as given and stores name
 * only after normalization. Loading the class calls Util.intToStringMaxRadix for 0 and 1.
 */
package app.keys;

import androidx.media3.common.util.Util;

import java.util.Objects;

/**
 * Equality and hash use name and value. The name passes through Util.normalizeLanguageCode first,
 * so pairs built from names that normalize to equal strings compare equal.
 */
public final class StringPair {
    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        this.name = Util.normalizeLanguageCode(name);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class comparison rather than instanceof; because the class is final, both give
        // the same result.
        if (StringPair.class != o.getClass()) {
            return false;
        }
        StringPair rhs = (StringPair) o;
        // Objects.equals accepts null in either field, and both name and value must match for the
        // pairs to be equal.
        if (!((!Objects.equals(this.name, rhs.name) || !Objects.equals(this.value, rhs.value)) ? false : true)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // value must be non-null for hashing even though equals accepts a null value. A null name
        // contributes 0, so name null with value "a" hashes to 31 * 97 = 3007.
        int result = this.value.hashCode();
        String str = this.name;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        return (31 * result) + hashCode;
    }
}
