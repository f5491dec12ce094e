package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value for one thread: no lock is taken, so it must only be read from the thread that
 * owns it. The creator sets initializer and value (LazyModes.UNINITIALIZED); the first read runs
 * the initializer and drops it.
 */
public final class LazyInit implements Lazy {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == LazyModes.UNINITIALIZED) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != LazyModes.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
