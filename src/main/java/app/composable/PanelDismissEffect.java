package app.composable;

import app.keyboard4.LazyValue;
import app.screen3.DialogVisibilityController;

import E9.A_2;

/**
 * Coroutine body that closes the panel controller of the view model each time it runs. The value
 * passed in is never read.
 */
public final class PanelDismissEffect extends K9.j_2 implements S9.e_2 {
    public final KeyboardSettingsViewModel viewModel;

    public PanelDismissEffect(KeyboardSettingsViewModel viewModel, I9.f_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object value) {
        // Returns a fresh copy bound to the given continuation. value is ignored, so every run
        // behaves the same.
        return new PanelDismissEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        LazyValue it = (LazyValue) arg1;
        PanelDismissEffect panelDismissEffect = (PanelDismissEffect) g((I9.f_2) arg2, it);
        A_2 unit = A_2.a;
        panelDismissEffect.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object arg1) {
        com.yandex.passport.internal.util.r_2.W(arg1);
        DialogVisibilityController ownBus = this.viewModel.panelController;
        // Only a shown panel is closed, so a run while it is already hidden does nothing.
        if (ownBus.shown) {
            ownBus.onStop();
        }
        return A_2.a;
    }
}
