/*
 * Holds one shared ConfigLazy, built from LazyTrustHolderFactory.INSTANCE, in a static field.
 */
package app.debug;

import core.ConfigLazy;

public abstract class TraceLogs {
    public static final ConfigLazy traceLogger = new ConfigLazy(LazyTrustHolderFactory.INSTANCE);
}
