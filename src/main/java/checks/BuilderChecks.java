package checks;

/** Failure of a builder used against its rules (for example used twice). */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
