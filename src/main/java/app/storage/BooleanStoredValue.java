/*
 * Named boolean that notifies observers through notifyChanged only when setValue receives a value
 * different from the current one.
 */
package app.storage;

public final class BooleanStoredValue extends ObservableValue {
    public final String name;
    public boolean value;

    public BooleanStoredValue(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final void setValue(boolean value) {
        // Setting the same value again is a no-op, so repeated writes do not fire listeners.
        if (this.value != value) {
            this.value = value;
            this.notifyChanged(this);
        }
    }
}
