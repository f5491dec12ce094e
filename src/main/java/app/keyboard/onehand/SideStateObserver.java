/*
 * Runs for each handState emission that the presenter collects. It ignores the emitted value and
 * asks the LatinIME instance to refresh.
 */
package app.keyboard.onehand;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import app.keyboard4.LazyValue;


public final class SideStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OneHandModePresenter presenter;

    public SideStateObserver(OneHandModePresenter presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The emitted value isn't kept, since the body needs only the presenter.
        return new SideStateObserver(presenter, completion);
    }

    @Override
    public final Object invoke(Object param1, Object result) {
        LazyValue lazyValue = (LazyValue) param1;
        SideStateObserver continuation = (SideStateObserver) create(lazyValue, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        // The body runs at once, and Unit is returned whatever the body produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any refresh happens.
        kotlin.ResultKt.throwOnFailure(result);
        presenter.interactor.refresh();
        return Unit.INSTANCE;
    }
}
