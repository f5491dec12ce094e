/*
 * Immutable value holding one long under its base type, compared by that long and hashed with
 * Long.hashCode; null or any other type compares unequal.
 */
package app.session2;

public final class KeyLong extends com.yandex.passport.common.util.DivViewUtils {
    public final long value;
    public KeyLong(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyLong) {
            return value == ((KeyLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
