package binding;

import kotlin.coroutines.CoroutineContext;

/**
 * What a binder's performBind runs with: the binder being bound, and the coroutine context of this
 * bind (on the main thread; cancelled when the binder binds its next state), where the collectors
 * that performBind starts run.
 */
public final class BindContext {
    public final BaseBinder binder;
    public final CoroutineContext coroutineContext;

    public BindContext(BaseBinder binder) {
        this.binder = binder;
        this.coroutineContext = binder.nextBindContext();
    }
}
