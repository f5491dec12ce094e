package com.yandex.passport.common.coroutine;

import O8.h_2;

import coroutines2.d0_2;
import coroutines2.v0_2;
import coroutines2.v_2;
import kotlinx.coroutines.CoroutineScope;
import coroutines2.CoroutineLauncher;

public abstract class CoroutineScopes {
    public static final h_2 DEFAULT_LOCK = new h_2(2);

    // New scope on the same context, with a job that is a child of the given scope's job.
    public static final la.c_2 toScope(CoroutineScope coroutineScope) {
        // Cancelling the source scope also cancels the new one; cancelling the new one leaves the
        // source running.
        return CoroutineLauncher.createScope(coroutineScope.getCoroutineContext().w(new v0_2((d0_2) coroutineScope.getCoroutineContext().f(v_2.b))));
    }
}
