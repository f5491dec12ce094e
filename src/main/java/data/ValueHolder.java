package data;

/**
 * One value of a settings flow, as the settings root screen reads it
 * (SettingsUtils.ThemeSettingsScreen: {@code (headerState.value as ValueHolder).value()}).
 */
public final class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object value() {
        return this.value;
    }
}
