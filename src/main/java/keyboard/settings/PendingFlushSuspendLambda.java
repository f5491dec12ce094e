package keyboard.settings;

import kotlin.Unit;

import app.keyboard4.LazyValue;

import app.screen3.DialogVisibilityController;

/**
 * Collector body for the navigation background and gesture trail combination. The emitted values
 * are ignored; only the visibility controller is touched.
 */
public final class PendingFlushSuspendLambda extends K9.j_2 implements S9.e_2 {
    public final KeyboardSettingsViewModel viewModel;

    public PendingFlushSuspendLambda(KeyboardSettingsViewModel keyboardSettingsViewModel, I9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = keyboardSettingsViewModel;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object value) {
        return new PendingFlushSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PendingFlushSuspendLambda pendingFlushSuspendLambda = (PendingFlushSuspendLambda) g((I9.f_2) continuation, (LazyValue) value);
        Unit unit = Unit.INSTANCE;
        pendingFlushSuspendLambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DialogVisibilityController dialogVisibilityController = this.viewModel.pendingTasks;
        // The shown check guards the call, so an emission while nothing is shown has no effect.
        if (dialogVisibilityController.shown) {
            dialogVisibilityController.onStop();
        }
        return Unit.INSTANCE;
    }
}
