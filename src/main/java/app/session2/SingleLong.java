/*
 * Immutable wrapper for one long with a getter, equal only to another SingleLong with the same
 * long; Long.hashCode(1L << 32) is 1, the same as for 1.
 */
package app.session2;

public final class SingleLong extends com.yandex.passport.common.util.PassportUtils2 {
    public final long value;
    public SingleLong(long value) {
        this.value = value;
    }
    public final long getValue() {
        return this.value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SingleLong) {
            return value == ((SingleLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
