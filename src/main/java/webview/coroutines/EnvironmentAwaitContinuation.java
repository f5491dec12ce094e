/*
 * Continuation that lets owner.awaitFinish suspend and later resume: on resumption it stores the
 * result, marks itself and calls awaitFinish again with itself.
 */
package webview.coroutines;

public final class EnvironmentAwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;

    public final Environment2 owner;

    public Object result;

    public Object state;

    public Object value;

    public EnvironmentAwaitContinuation(Environment2 environment2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = environment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention the top bit tells the suspend function it is
        // resumed with this object, not called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.awaitFinish(this);
    }
}
