/*
 * Named string holder; its value field is public with no setter, so writing the field directly
 * never calls notifyChanged.
 */
package app.storage;

public final class StringStoredValue extends ObservableValue {
    public final String name;
    public String value;

    public StringStoredValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
