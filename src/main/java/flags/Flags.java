package flags;

/** The app's flag store (the settings store registers itself when it is made), for Flag.value(). */
public final class Flags {
    public static volatile FlagStore store;

    private Flags() {
    }

    /** flag's current value in the store; a boolean setting's default while there is no store. */
    public static Object valueOf(Flag flag) {
        FlagStore current = store;
        if (current != null) {
            return current.get(flag).value();
        }
        return flag instanceof app.settings2.BooleanSetting ? ((app.settings2.BooleanSetting) flag).defaultValue : null;
    }
}
