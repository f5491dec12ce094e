package app.common.value;

import com.yandex.passport.common.util.DivViewUtils;

/**
 * An immutable wrapper for a 64-bit long integer value.
 */
public final class LongValue extends DivViewUtils {
    public final long millis;

    /**
     * Creates a new {@code LongValue} instance.
     *
     * @param millis the long integer value
     */
    public LongValue(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        LongValue other = (LongValue) obj;
        return this.millis == other.millis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so any two values that are equal here get
        // the same hash.
        return Long.hashCode(millis);
    }
}
