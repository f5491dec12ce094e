/*
 * Immutable value holding one long under its base type; equals matches only another ItemLong with
 * the same long, and null gives false.
 */
package app.session2;

public final class ItemLong extends keytheme.ActionFill {
    public final long value;
    public ItemLong(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ItemLong) {
            return value == ((ItemLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
