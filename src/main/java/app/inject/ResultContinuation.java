/*
 * When resumed, it rethrows a failed result. Otherwise it hands the stored DispatchLambda4 to
 * WindowInsetsHelper.whenInsetsReady and completes with Unit.
 */
package app.inject;

import app.ui.DispatchLambda4;

/**
 * Coroutine body that forwards the stored action to the holder's whenInsetsReady. create() creates a
 * fresh copy for each launch.
 */
public final class ResultContinuation extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WindowInsetsHelper holder;
    public final DispatchLambda4 action;

    public ResultContinuation(WindowInsetsHelper windowInsetsHelper, DispatchLambda4 resultStateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = windowInsetsHelper;
        this.action = resultStateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ResultContinuation(this.holder, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new copy to the continuation given as the second argument and runs it at once
        // with Unit; the scope argument only passes through create, which ignores it.
        return ((ResultContinuation) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.holder.whenInsetsReady(this.action);
        return kotlin.Unit.INSTANCE;
    }
}
