/*
 * Coroutine step that calls the view model's networkMonitor once for each emitted value. invoke
 * casts the value to LazyValue, makes a fresh instance through create, and runs invokeSuspend on
 * it at once with Unit. invokeSuspend has no suspension point, so it returns before invoke returns
 * Unit.
 */
package app.compose;

import kotlin.Unit;


import app.keyboard4.LazyValue;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

import kotlin.ResultKt;

public final class InitialDataCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DictionaryViewModel viewModel;

    public InitialDataCollector(DictionaryViewModel dictionaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new InitialDataCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyValue value = (LazyValue) obj;
        InitialDataCollector initialDataCollector = (InitialDataCollector) create((Continuation) obj2, value);
        Unit unit = Unit.INSTANCE;
        initialDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The Unit passed in from invoke never fails this check; only a failure result is
        // rethrown.
        ResultKt.throwOnFailure(obj);
        this.viewModel.networkMonitor.invoke();
        return Unit.INSTANCE;
    }
}
