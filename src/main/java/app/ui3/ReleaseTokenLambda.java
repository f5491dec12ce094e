/*
 * Wraps one FocusRequester in a coroutine block whose invoke expects a CoroutineScope and a
 * Continuation.
 */
package app.ui3;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that requests focus for the stored FocusRequester (requestFocus). It never suspends, so each run
 * completes at once.
 */
public final class ReleaseTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester client;

    public ReleaseTokenLambda(FocusRequester client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a new instance sharing the same FocusRequester, tied to the given
        // continuation.
        return new ReleaseTokenLambda(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ReleaseTokenLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke discards the instance after running it and returns Unit itself.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before focus is requested, so requestFocus runs
        // only on success.
        ResultKt.throwOnFailure(obj);
        compose.JavaCompose.requestFocus(this.client);
        return Unit.INSTANCE;
    }
}
