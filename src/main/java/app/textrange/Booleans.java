package app.textrange;

/** A result handed back as an Object that holds a Boolean. */
public final class Booleans {
    private Booleans() {
    }

    public static boolean asBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }
}
