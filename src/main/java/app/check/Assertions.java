package app.check;

/** Failure of an internal invariant: the state reached should not be possible. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
