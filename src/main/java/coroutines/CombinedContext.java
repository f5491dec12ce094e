/*
 * Serializable form of a merged context that keeps its parts in an array and rebuilds the live
 * context from them when deserialized.
 */
package coroutines;

import java.io.Serializable;

public final class CombinedContext implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;

    public CombinedContext(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    private final Object readResolve() {
        // The empty context's plus returns its argument, so elements [A, B] give A and then
        // A.plus(B); an empty array yields the empty singleton.
        CoroutineContext coroutineContext = EmptyCoroutineContext.instance;
        for (CoroutineContext coroutineContext2 : this.elements) {
            coroutineContext = coroutineContext.plus(coroutineContext2);
        }
        return coroutineContext;
    }
}
