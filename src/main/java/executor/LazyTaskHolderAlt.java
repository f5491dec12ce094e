/*
 * Holds a lazily created value from ValueFactory(20); mode NONE means initialization takes no
 * lock.
 */
package executor;

import app.settings2.ValueFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyTaskHolderAlt {

    public static final Object lazyTaskAlt = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueFactory(20));
}
