/*
 * Named long that calls notifyChanged only when setValue stores a value different from the current
 * one.
 */
package app.storage;

public final class LongStoredValue extends ObservableValue {
    public final String name;
    public long value;

    public LongStoredValue(String name, long value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final long getValue() {
        return this.value;
    }

    public final void setValue(long value) {
        // An equal value leaves the field untouched and fires no notification.
        if (this.value != value) {
            this.value = value;
            this.notifyChanged(this);
        }
    }
}
