/*
 * Single-method contract for objects that supply a CoroutineContext.
 */
package coroutines2;

import kotlin.coroutines.CoroutineContext;
public interface CoroutineScope {

    public CoroutineContext getCoroutineContext();
}
