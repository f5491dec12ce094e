/*
 * Coroutine body that, on each invocation, calls isVisible on the service's keyboard window and
 * completes with Unit.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ServiceReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatinIME service;

    public ServiceReleaseCoroutine(LatinIME appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        // The argument is not kept, since the body reads nothing but the service.
        return new ServiceReleaseCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        // Unlike the other coroutines in this package, the argument is passed on without a cast,
        // so a value of any type is accepted.
        return ((ServiceReleaseCoroutine) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.service.keyboardWindow.isVisible();
        return Unit.INSTANCE;
    }
}
