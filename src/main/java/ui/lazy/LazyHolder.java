/*
 * Lazy holder for a Destroyable2 that also passes destroy through. getValue runs the factory on
 * first use and caches the result. destroy tears down the cached value and forgets it, so a later
 * getValue builds a new one.
 */
package ui.lazy;

import kotlin.Lazy;

import app.lifecycle.Destroyable2;

public final class LazyHolder implements Lazy, Destroyable2 {
    public final kotlin.jvm.functions.Function0 factory;
    public Destroyable2 value;

    /**
     * The value is created on the first getValue and kept until destroy. isInitialized() reports whether one
     * exists.
     */
    public LazyHolder(kotlin.jvm.functions.Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != null;
    }

    @Override
    public final void destroy() {
        Destroyable2 destroyable = this.value;
        if (destroyable != null) {
            destroyable.destroy();
        }
        // Clearing the cache after destroying lets getValue build a fresh value instead of handing
        // out a destroyed one.
        this.value = null;
    }

    @Override
    public final Object getValue() {
        Destroyable2 lazy = this.value;
        if (lazy == null) {
            // The factory result is cast to Destroyable2, so any other type throws
            // ClassCastException. A null result is not cached, so the factory runs again on the
            // next call.
            lazy = (Destroyable2)this.factory.invoke();
            this.value = lazy;
        }
        return lazy;
    }
}
