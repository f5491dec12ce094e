package app.keyboard2;

import app.function.Function2;

import app.keyboard4.LazyValue;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * Calls notifyLayout on every emission; the emitted LazyValue is never used.
 */
public final class NotifyLayoutLambda extends SuspendLambda implements Function2 {
    public final InputViewController owner;

    public NotifyLayoutLambda(InputViewController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        NotifyLayoutLambda lambda = new NotifyLayoutLambda(owner, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Continuation cont = (Continuation) o2;
        // The value is cast even though it is unused, so a non-LazyValue fails here.
        NotifyLayoutLambda lambda = (NotifyLayoutLambda) create(cont, (LazyValue) o);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        owner.keyboardHost.notifyLayout();
        return Unit.INSTANCE;
    }
}
