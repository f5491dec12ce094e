package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's ScopeCoroutine (a coroutine whose block runs in its caller's scope and resumes the
 * caller's continuation, as withTimeout's does) under the name the timeout coroutine extends:
 * continuation is the caller's continuation, describe the coroutine's name, cancelWith cancels it
 * with the given cause.
 */
public class ScopedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    public final Continuation continuation;

    public ScopedCoroutine(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
        this.continuation = uCont;
    }

    public String describe() {
        return nameString$kotlinx_coroutines_core();
    }

    public final void cancelWith(Throwable cause) {
        cancelCoroutine(cause);
    }
}
