/*
 * Coroutine step run for each value the real DataStore emits: it publishes the value to the
 * holder's state and marks the holder as having heard the store.
 */
package app.prefs2;

import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;


public final class EmitLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final LazyDataHolder holder;

    public EmitLambda(LazyDataHolder lazyDataHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = lazyDataHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        EmitLambda emitLambda = new EmitLambda(this.holder, continuation);
        // The emitted value arrives as the create argument and is kept for invokeSuspend.
        emitLambda.value = obj;
        return emitLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitLambda) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.holder.state.setValue(this.value);
        // Only the first completion counts; later emissions still update state but leave the
        // completed deferred as it is.
        this.holder.heard.complete(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
