/*
 * Runs once for each emission of LazyHostView's component-graph observation, which is used when
 * the device was not ready at construction. invoke builds a fresh instance for each
 * ConnectivityEvent and runs it. create discards the event, so whatever its value, every emission
 * calls observeFeatureFlag, and each call launches another flag collection in the host's scope.
 */
package app.sync;

import app.connectivity.ConnectivityEvent;

import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;

import suspending.SuspendLambda;

public final class InitLambda extends SuspendLambda implements Function2 {
    public final LazyHostView host;

    public InitLambda(LazyHostView lazyHostView, Continuation continuation) {
        super(2, continuation);
        this.host = lazyHostView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectivityEvent state = (ConnectivityEvent) obj;
        return ((InitLambda) create((Continuation) obj2, state))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InitLambda(this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        this.host.observeFeatureFlag();
        return Unit.INSTANCE;
    }
}
