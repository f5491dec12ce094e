/*
 * Coroutine lambda of one LazyValue argument: invoke builds a fresh instance through create, bound
 * to the same view model, and runs its body straight away. The body never suspends, so each call
 * runs the action once and returns Unit.
 */
package app.settings3;

import suspending.SuspendLambda;
import app.keyboard4.LazyValue;
import condition.Action;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that runs the action supplied by the view model's resource provider.
 */
public final class ThemesSyncCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemesViewModel this$0;

    public ThemesSyncCoroutine(ThemesViewModel themesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themesViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ThemesSyncCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The LazyValue cast checks the argument's type, but create drops the argument, so the
        // body never reads it.
        return ((ThemesSyncCoroutine) create((Continuation) obj2, (LazyValue) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((Action) this.this$0.resourceProvider.get()).run();
        return Unit.INSTANCE;
    }
}
