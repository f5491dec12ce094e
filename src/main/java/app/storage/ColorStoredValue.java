/*
 * Immutable named color integer compared by name and value, with a toString that formats the color
 * through ArgbColor.format.
 */
package app.storage;

import app.color.ArgbColor;

public final class ColorStoredValue extends ObservableValue {
    public final String name;
    public final int value;

    public ColorStoredValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorStoredValue)) {
            return false;
        } else {
            ColorStoredValue that = (ColorStoredValue)other;
            // name is dereferenced without a null check, so a null name throws
            // NullPointerException here and in hashCode.
            if (!this.name.equals(that.name)) {
                return false;
            } else {
                return this.value == that.value;
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        // Integer.hashCode returns the int itself, so name "a" (hash 97) with value 5 gives 5 + 97
        // * 31 = 3012.
        return Integer.hashCode(this.value) + nameHash * 31;
    }

    @Override
    public final String toString() {
        String name = this.name;
        int value = this.value;
        String text = "ColorStoredValue(name=" + name + ", value=" + ArgbColor.format(value) + ")";
        return text;
    }
}
