package checks;

/** The check a dependency graph makes on what a provider method gave it (Dagger's checkNotNullFromProvides). */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
