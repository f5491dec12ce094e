package app.ui3;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the stored client to j0.n_2.c. It never suspends, so each run
 * completes at once.
 */
public final class ReleaseTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j0.n_2 client;

    public ReleaseTokenLambda(j0.n_2 client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseTokenLambda(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ReleaseTokenLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        j0.n_2.c(this.client);
        return Unit.INSTANCE;
    }
}
