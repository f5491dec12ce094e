package app.precondition;

/** Failure of a call made in a state that does not allow it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
