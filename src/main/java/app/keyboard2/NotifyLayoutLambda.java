/*
 * Tells the controller's keyboard host to redo layout each time the observed flow emits a
 * LazyValue. The emitted value is passed to create but not kept, so only the fact of an emission
 * matters. invoke builds a fresh instance and runs its body synchronously, returning Unit.
 */
package app.keyboard2;

import kotlin.jvm.functions.Function2;

import app.keyboard4.LazyValue;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class NotifyLayoutLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputViewController owner;

    public NotifyLayoutLambda(InputViewController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyLayoutLambda lambda = new NotifyLayoutLambda(owner, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Continuation cont = (Continuation) o2;
        NotifyLayoutLambda lambda = (NotifyLayoutLambda) create((LazyValue) o, cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before notifying the host.
        kotlin.ResultKt.throwOnFailure(obj);
        owner.keyboardHost.notifyLayout();
        return Unit.INSTANCE;
    }
}
