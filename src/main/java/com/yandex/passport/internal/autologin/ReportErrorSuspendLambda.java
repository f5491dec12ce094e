package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * Suspend block that hands the error captured at construction to the owner's
 * chooseAccountLauncher.
 */
public final class ReportErrorSuspendLambda extends K9.j_2 implements S9.e_2 {
    public final AutoLoginManager owner;
    public final Throwable error;

    public ReportErrorSuspendLambda(AutoLoginManager autoLoginManager, Throwable th, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = autoLoginManager;
        this.error = th;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new ReportErrorSuspendLambda(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ga.y_2 coroutineScope = (ga.y_2) scope;
        // Each call runs a fresh copy built by g, started at once with unit.
        ReportErrorSuspendLambda reportErrorSuspendLambda = (ReportErrorSuspendLambda) g((I9.f_2) continuation, coroutineScope);
        E9.A_2 unit = E9.A_2.a;
        reportErrorSuspendLambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // Checked before reporting, so a failed resume value stops here and the error is not
        // reported.
        ResultUtils.throwOnFailure(result);
        this.owner.chooseAccountLauncher.reportError(this.error);
        return E9.A_2.a;
    }
}
