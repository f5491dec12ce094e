/*
 * Continuation used when ElementConfig.fetchState suspends. On resume it saves the result, sets
 * the top bit of state and calls fetchState again, passing itself and a null first argument.
 */
package app.keyboard.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStateCall extends ContinuationImpl {
    public ElementConfig owner;
    public Object value;
    public int state;
    public final ElementConfig owner2;

    public ServiceStateCall(ElementConfig presenter, Continuation completion) {
        super(completion);
        this.owner2 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return owner2.fetchState(null, this);
    }
}
