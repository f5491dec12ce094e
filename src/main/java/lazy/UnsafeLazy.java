package lazy;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value that takes no lock: threads reading it at the same time may each run the
 * initializer, but the first value stored is the one every reader gets.
 */
public final class UnsafeLazy implements Lazy {
    private volatile Function0 initializer;
    private final AtomicReference<Object> value = new AtomicReference<>(LazyModes.UNINITIALIZED);

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value.get();
        if (current != LazyModes.UNINITIALIZED) {
            return current;
        }
        Function0 init = initializer;
        if (init != null) {
            Object computed = init.invoke();
            if (value.compareAndSet(LazyModes.UNINITIALIZED, computed)) {
                initializer = null;
                return computed;
            }
        }
        return value.get();
    }

    @Override
    public boolean isInitialized() {
        return value.get() != LazyModes.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
