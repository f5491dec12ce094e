package lazy;

/**
 * Markers shared by the lazy holders: UNINITIALIZED stands in a holder's value until the
 * initializer has run.
 */
public final class LazyModes {
    public static final Object UNINITIALIZED = new Object();

    private LazyModes() {
    }
}
