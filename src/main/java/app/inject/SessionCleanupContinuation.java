/*
 * Coroutine body that CyclicErrorGuard starts after too many failed attempts; when it runs, it
 * hands AlwaysTrueLambda.INSTANCE to the guard's logger. Both create and invoke make a new
 * instance bound to the same guard, and invoke runs the body at once and returns Unit.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.function.Function2;

import kotlin.Unit;
import v8.d_2;

import suspending.SuspendLambda;
public final class SessionCleanupContinuation extends SuspendLambda implements Function2 {
    public final CyclicErrorGuard owner;

    public SessionCleanupContinuation(CyclicErrorGuard owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SessionCleanupContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        SessionCleanupContinuation continuation = (SessionCleanupContinuation) create((Continuation) p1, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it finishes in one pass and returns Unit.
        com.yandex.passport.internal.util.r_2.W(result);
        d_2 logger = this.owner.logger;
        logger.record(AlwaysTrueLambda.INSTANCE);
        return Unit.INSTANCE;
    }
}
