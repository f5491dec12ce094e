/*
 * Runs once for each value emitted by the view model's flow built from the vibrate and sound
 * settings, stopping the panel controller while its imeVisible flag is set. invoke builds a fresh
 * instance through create and runs invokeSuspend at once. That never suspends, so invoke returns
 * Unit directly. The emitted LazyValue is only cast, never read.
 */
package app.composable;

import app.keyboard4.LazyValue;
import app.screen3.DialogVisibilityController;

import kotlin.Unit;

public final class PanelDismissEffect extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeyboardSettingsViewModel viewModel;

    public PanelDismissEffect(KeyboardSettingsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new PanelDismissEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        LazyValue it = (LazyValue) arg1;
        PanelDismissEffect panelDismissEffect = (PanelDismissEffect) create((kotlin.coroutines.Continuation) arg2, it);
        Unit unit = Unit.INSTANCE;
        panelDismissEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // Rethrows a failed resumption result before the controller is touched.
        kotlin.ResultKt.throwOnFailure(arg1);
        DialogVisibilityController ownBus = this.viewModel.panelController;
        if (ownBus.imeVisible) {
            ownBus.stop();
        }
        return Unit.INSTANCE;
    }
}
