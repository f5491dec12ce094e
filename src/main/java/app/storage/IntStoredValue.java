/*
 * Named int that calls notifyChanged only when setValue stores a value different from the current
 * one.
 */
package app.storage;

public final class IntStoredValue extends ObservableValue {
    public final String name;
    public int value;

    public IntStoredValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        // Writing the current value again skips both the store and the notification.
        if (this.value != value) {
            this.value = value;
            this.notifyChanged(this);
        }
    }
}
