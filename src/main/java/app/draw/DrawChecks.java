package app.draw;

/** Failure of a drawing argument out of its allowed range. */
public final class DrawChecks {
    private DrawChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
