/*
 * Named double that calls notifyChanged only when setValue changes the stored value.
 */
package app.storage;

public final class DoubleStoredValue extends ObservableValue {
    public final String name;
    public double value;

    public DoubleStoredValue(String name, double value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setValue(double value) {
        // != follows IEEE rules: NaN differs from itself, so writing NaN over NaN notifies again,
        // while 0.0 and -0.0 compare equal, so switching between them is ignored.
        if (this.value != value) {
            this.value = value;
            this.notifyChanged(this);
        }
    }
}
