/*
 * Coroutine body that passes one stored Throwable to AutoLoginManager.reportError on its owner. It
 * can run directly through the one-argument invoke. As a coroutine, the two-argument invoke gets
 * an instance from g with the continuation and scope, calls k on it with Unit and returns Unit,
 * and invokeSuspend does the report.
 */
package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.util.ResultUtils;

public final class ReportErrorSuspendLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AutoLoginManager owner;
    public final Throwable error;

    public ReportErrorSuspendLambda(AutoLoginManager autoLoginManager, Throwable th, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.owner = autoLoginManager;
        this.error = th;
    }

    /** Built where the error is reported at once, on the main thread ([invoke] with the scope). */
    public ReportErrorSuspendLambda(AutoLoginManager autoLoginManager, Throwable th) {
        this(autoLoginManager, th, null);
    }

    /** Reports the error at once (the caller is already on the main thread). */
    public final Object invoke(Object scope) {
        this.owner.reportError(this.error);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each coroutine start gets a new instance bound to the given continuation, carrying the
        // same owner and error.
        return new ReportErrorSuspendLambda(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ReportErrorSuspendLambda reportErrorSuspendLambda = (ReportErrorSuspendLambda) g((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        reportErrorSuspendLambda.k(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through ResultUtils.throwOnFailure before reportError is called.
        ResultUtils.throwOnFailure(result);
        this.owner.reportError(this.error);
        return kotlin.Unit.INSTANCE;
    }
}
