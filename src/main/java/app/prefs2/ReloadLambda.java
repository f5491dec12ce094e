/*
 * Coroutine step attached to the component observer while the device is locked. Each event it
 * receives calls activate on the holder, which subscribes the holder to its real DataStore.
 */
package app.prefs2;

import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;



public final class ReloadLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LazyDataHolder holder;

    public ReloadLambda(LazyDataHolder lazyDataHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = lazyDataHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReloadLambda(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadLambda) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // activate throws if the holder has already started, so only the first event reaching here
        // succeeds.
        this.holder.activate();
        return Unit.INSTANCE;
    }
}
