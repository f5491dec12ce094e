package app.keyboard.onehand;

import kotlin.Unit;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;
import app.keyboard4.LazyValue;

import com.yandex.passport.internal.util.r_2;

/**
 * Runs on each handState emission and refreshes the app component. The emitted value itself is
 * never read.
 */
public final class SideStateObserver extends SuspendLambda implements Function2 {
    public final OneHandModePresenter presenter;

    public SideStateObserver(OneHandModePresenter presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value is dropped because the body does not use it.
        return new SideStateObserver(presenter, completion);
    }

    @Override
    public final Object invoke(Object param1, Object result) {
        LazyValue lazyValue = (LazyValue) param1;
        SideStateObserver continuation = (SideStateObserver) create((Continuation) result, lazyValue);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        presenter.interactor.refresh();
        return Unit.INSTANCE;
    }
}
