/*
 * A coroutine body that the view model attaches with onEach to its seven combined padding and
 * text-scale flows. Each emitted value runs the Action returned by the view model's prefs supplier
 * once, and the value itself is ignored.
 */
package keyboard.settings;

import kotlin.Unit;

import app.keyboard4.LazyValue;

import condition.Action;

public final class ClearCacheSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeyboardSettingsViewModel viewModel;

    public ClearCacheSuspendLambda(KeyboardSettingsViewModel keyboardSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = keyboardSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearCacheSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke builds a fresh instance through create and runs its body at once with Unit, so it
        // never suspends. A non-null value that is not a LazyValue makes the cast throw
        // ClassCastException.
        ClearCacheSuspendLambda clearCacheSuspendLambda = (ClearCacheSuspendLambda) create((LazyValue) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearCacheSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((Action) this.viewModel.prefs.get()).run();
        return Unit.INSTANCE;
    }
}
