package core;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first read, by its initializer; reads from several threads see the
 * one computed value (the initializer runs under the lock, and is dropped after it ran).
 */
public final class ConfigLazy<T> implements Lazy<T>, Serializable {
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public ConfigLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            current = value;
            if (current == UNSET) {
                current = initializer.invoke();
                value = current;
                initializer = null;
            }
            return (T) current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
