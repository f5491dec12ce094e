/*
 * Copies the value each instance is created with into ElementConfig.state.
 */
package app.keyboard.startup;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


public final class ServiceStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ElementConfig owner;

    public ServiceStateContinuation(ElementConfig presenter, Continuation completion) {
        super(2, completion);
        this.owner = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ServiceStateContinuation continuation = new ServiceStateContinuation(owner, completion);
        // Each instance holds its own value, so each invocation writes the value it was given.
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object param1, Object result) {
        ServiceStateContinuation continuation = (ServiceStateContinuation) create(param1, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        // Runs the body immediately and returns Unit regardless of what the body returns.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here and leaves state unchanged.
        kotlin.ResultKt.throwOnFailure(result);
        Object value = this.value;
        owner.state = value;
        return Unit.INSTANCE;
    }
}
