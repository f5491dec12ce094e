package app.ui3;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.Function2;

import com.yandex.passport.internal.util.r_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the stored client to j0.n_2.c. It never suspends, so each run
 * completes at once.
 */
public final class ReleaseTokenLambda extends SuspendLambda implements Function2 {
    public final j0.n_2 client;

    public ReleaseTokenLambda(j0.n_2 client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        return new ReleaseTokenLambda(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ReleaseTokenLambda) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        j0.n_2.c(this.client);
        return Unit.INSTANCE;
    }
}
