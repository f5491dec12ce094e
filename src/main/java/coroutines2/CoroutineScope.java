package coroutines2;

import coroutines.CoroutineContext;

/**
 * The single method is all an implementation must supply.
 */
public interface CoroutineScope {

    public CoroutineContext getCoroutineContext();
}
