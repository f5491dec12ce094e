/*
 * Immutable wrapper for one long with a getter; it equals only another LongValue holding the same
 * long, and hashes with Long.hashCode, so 7 hashes to 7.
 */
package app.session2;

public final class LongValue extends com.yandex.passport.common.util.l_2 {
    public final long value;
    public LongValue(long value) {
        this.value = value;
    }
    public final long getValue() {
        return this.value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongValue) {
            return value == ((LongValue) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
