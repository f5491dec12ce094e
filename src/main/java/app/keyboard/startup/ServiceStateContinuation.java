package app.keyboard.startup;

import kotlin.Unit;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import com.yandex.passport.internal.util.r_2;

/**
 * Suspend body that stores each received value into owner.state and finishes without suspending.
 */
public final class ServiceStateContinuation extends SuspendLambda implements Function2 {
    public Object value;
    public final ElementConfig owner;

    public ServiceStateContinuation(ElementConfig presenter, Continuation completion) {
        super(2, completion);
        this.owner = presenter;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each invocation gets a fresh continuation that carries its own value.
        ServiceStateContinuation continuation = new ServiceStateContinuation(owner, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object param1, Object result) {
        ServiceStateContinuation continuation = (ServiceStateContinuation) create((Continuation) result, param1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        Object value = this.value;
        owner.state = value;
        return Unit.INSTANCE;
    }
}
