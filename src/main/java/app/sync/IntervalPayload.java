package app.sync;

import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;

import suspending.SuspendLambda;

/**
 * Flow callback run for each state the current delegate emits (LazyHostView.attach collects the
 * delegate's getState with it): the emitted value is copied into the host's own viewState, so
 * LazyHostView.getState always shows the state of the delegate it attached.
 */
public final class IntervalPayload extends SuspendLambda implements Function2 {
    public final LazyHostView host;
    public Object state;

    public IntervalPayload(LazyHostView lazyHostView, Continuation continuation) {
        super(2, continuation);
        this.host = lazyHostView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per emission carries the emitted value into invokeSuspend.
        return ((IntervalPayload) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        IntervalPayload payload = new IntervalPayload(this.host, continuation);
        payload.state = obj;
        return payload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        this.host.viewState.setValue(this.state);
        return Unit.INSTANCE;
    }
}
