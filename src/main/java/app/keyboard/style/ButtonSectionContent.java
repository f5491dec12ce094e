/*
 * Captures a screen's view models, a dialog controller and a set of callbacks so they can be
 * replayed later as a two-argument composable body. Each invocation casts the first argument to a
 * Composer and requires the second to be a non-null Integer, whose value is otherwise ignored. It
 * then passes every captured value, the composer and a fixed flag word to l_2.f and returns the
 * unit value.
 */
package app.keyboard.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import auth.challenge.AuthFlowViewModel;
import com.yandex.passport.common.util.l_2;
import core.UnitValue;
import app.screen3.DialogVisibilityController;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

public final class ButtonSectionContent implements Function2 {
    public final StyleViewModel layout;
    public final AuthFlowViewModel viewModel;
    public final DialogVisibilityController navigator;
    public final Callback onAction;
    public final Function1 onSelect;
    public final Callback onDismiss;
    public final Callback onRefresh;
    public final Callback onOpen;
    public final Callback onNext;
    public final Callback onHelp;

    /**
     * The trailing flags argument is accepted but never stored, so invoke always derives its flag
     * word from a constant instead.
     */
    public ButtonSectionContent(final StyleViewModel layout, final AuthFlowViewModel viewModel, final DialogVisibilityController navigator, final Callback onAction, final Function1 onSelect, final Callback onDismiss, final Callback onRefresh, final Callback onOpen, final Callback onNext, final Callback onHelp, final int flags) {
        this.layout = layout;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onNext = onNext;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(final Object o, final Object n) {
        Composer composer = (Composer) o;
        ((Integer) n).getClass();
        // The argument is a constant, so the forwarded flag word is identical on every call no
        // matter which Integer was passed in.
        final int $default = w_2.E(0x49 | 0);
        final Callback onNext = this.onNext;
        final Callback onHelp = this.onHelp;
        l_2.f(this.layout, this.viewModel, this.navigator, this.onAction, this.onSelect, this.onDismiss, this.onRefresh, this.onOpen, onNext, onHelp, composer, $default);
        return UnitValue.INSTANCE;
    }
}
