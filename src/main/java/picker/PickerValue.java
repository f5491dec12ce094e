package picker;

/**
 * A value the picker holds (its selected index; 0 = the first / nothing moved). Guess: app.prefs.SettingValidator's
 * variant 24 answers {@code new PickerValue(0)} as the picker's starting value; nothing else in the tree reads it.
 */
public final class PickerValue {
    public final int value;

    public PickerValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PickerValue && ((PickerValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "PickerValue(value=" + value + ")";
    }
}
