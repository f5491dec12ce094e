/*
 * Callback that resumes a suspended computation with a result and exposes its context.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
