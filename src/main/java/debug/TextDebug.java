package debug;

/** Failure of a text layout precondition (an index out of the laid-out range). */
public final class TextDebug {
    private TextDebug() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
