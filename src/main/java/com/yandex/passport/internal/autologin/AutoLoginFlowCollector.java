/*
 * Wraps a ResultListener in a two-argument suspend lambda. When the lambda runs, it passes the
 * incoming value to ResultUtils.throwOnFailure and then signals the listener with Unit, finishing
 * without any suspension point.
 */
package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.util.ResultUtils;

import app.limits.ResultListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.Unit;
import app.function.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AutoLoginFlowCollector extends SuspendLambda implements Function2 {
    public final ResultListener flow;

    public AutoLoginFlowCollector(final ResultListener flow, final coroutines.Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override // app.suspend.SuspendLambda
    public final coroutines.Continuation create(final coroutines.Continuation completion, final Object value) {
        // Returns a fresh copy that shares the same listener but is bound to the new completion,
        // so the lambda can be started more than once.
        return new AutoLoginFlowCollector(this.flow, completion);
    }

    @Override // app.function.Function2
    public final Object invoke(final Object scope, final Object completion) {
        // invoke runs a newly created instance rather than this one, ignores what invokeSuspend
        // returns and always answers Unit.
        final AutoLoginFlowCollector autoLoginFlowCollector = (AutoLoginFlowCollector) create((coroutines.Continuation) completion, (CoroutineScope) scope);
        final Unit unit = Unit.INSTANCE;
        autoLoginFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(final Object value) {
        // If this throws, the listener is not called and the exception propagates to the caller.
        ResultUtils.throwOnFailure(value);
        final Unit unit = Unit.INSTANCE;
        this.flow.onResult(unit);
        return unit;
    }
}
