package keyboard.settings;

import kotlin.Unit;

import app.keyboard4.LazyValue;

import condition.Action;

/**
 * Collector body for the padding and text-scale combination. Every emission runs the action from
 * viewModel.prefs, and the emitted value is ignored.
 */
public final class ClearCacheSuspendLambda extends K9.j_2 implements S9.e_2 {
    public final KeyboardSettingsViewModel viewModel;

    public ClearCacheSuspendLambda(KeyboardSettingsViewModel keyboardSettingsViewModel, I9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = keyboardSettingsViewModel;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object value) {
        return new ClearCacheSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A fresh instance serves each emission, and k runs at once with unit, so nothing here
        // suspends.
        ClearCacheSuspendLambda clearCacheSuspendLambda = (ClearCacheSuspendLambda) g((I9.f_2) continuation, (LazyValue) value);
        Unit unit = Unit.INSTANCE;
        clearCacheSuspendLambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((Action) this.viewModel.prefs.get()).run();
        return Unit.INSTANCE;
    }
}
