/*
 * Context with no elements that is the identity for combining: lookups find nothing, removal and
 * folding change nothing, and plus returns its argument unchanged.
 */
package coroutines;

import app.function.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    /**
     * Returns the shared instance after deserialization, so comparisons against instance still
     * hold.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public final Element get(Key key) {
        return null;
    }

    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return coroutineContext;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
