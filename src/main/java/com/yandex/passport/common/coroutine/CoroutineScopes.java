package com.yandex.passport.common.coroutine;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import coroutines2.CoroutineLauncher;

public abstract class CoroutineScopes {
    // The provider of the SDK's dispatchers: each get() makes a new CoroutineDispatchers2 (the
    // component wraps it in a DoubleCheck, so there is one).
    public static final Provider<CoroutineDispatchers> DEFAULT_LOCK = CoroutineDispatchers2::new;

    // New scope on the same context, with a job that is a child of the given scope's job.
    public static final CoroutineScope toScope(CoroutineScope coroutineScope) {
        // Cancelling the source scope also cancels the new one; cancelling the new one leaves the
        // source running.
        return CoroutineLauncher.createScope(coroutineScope.getCoroutineContext().plus(JobKt.Job((Job) coroutineScope.getCoroutineContext().get(Job.Key))));
    }
}
