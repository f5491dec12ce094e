/*
 * Wraps ItemsViewModel.refresh as a coroutine body that takes a scope. invoke creates a copy bound
 * to the given continuation and runs its body directly. The body rethrows any failure carried in
 * the result and then refreshes the view model, without ever suspending.
 */
package app.settings.compose;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each call to invoke builds a fresh instance through g and runs k at once. Because k never
 * suspends, invoke returns Unit.INSTANCE directly.
 */
public final class RefreshSuspendLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemsViewModel viewModel;

    public RefreshSuspendLambda(ItemsViewModel itemsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = itemsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        // Every copy shares the same view model, so each run refreshes that one model.
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create((kotlin.coroutines.Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, and refresh then does not run.
        ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
