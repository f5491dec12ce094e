/*
 * Holds one int that is fixed at construction and never changes afterwards.
 */
package app.version.db;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
