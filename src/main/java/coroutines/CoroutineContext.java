/*
 * Keyed set of elements offering lookup, removal by key, merging and folding.
 */
package coroutines;

import app.function.Function2;

public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Function2 operation);
}
