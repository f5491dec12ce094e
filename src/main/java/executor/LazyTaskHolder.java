/*
 * Holds a lazily created value from ValueFactory(19); mode NONE means initialization takes no
 * lock.
 */
package executor;

import app.settings2.ValueFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyTaskHolder {

    public static final Object lazyTask = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueFactory(19));
}
