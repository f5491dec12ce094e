/*
 * Immutable value holding one long under its base type; equality and Long.hashCode both use only
 * that long, and null compares unequal.
 */
package app.session2;

public final class TimedLong extends keytheme.ActionStroke {
    public final long value;
    public TimedLong(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedLong) {
            return value == ((TimedLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
