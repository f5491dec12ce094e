/*
 * Packages every argument of a full-screen composable so the call can be re-run later with only a
 * Composer: state, colors, layout, sizes, callbacks, a body lambda and two flag words. invoke
 * casts its first argument to Composer and null-checks the second through the Integer cast; it
 * throws if that argument is null or not an Integer. It then recomputes both flag words through
 * w_2.E, forwards all stored values plus the composer to l_2.g, and returns the unit value.
 */
package app.keyboard.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import com.yandex.passport.common.util.l_2;
import core.UnitValue;
import fullscreen.FullscreenElement;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.function.ThreeArgFunction;
import app.layout.ItemIndexOffset;
import app.style3.AccountSettings;

public final class FullScreenContent implements Function2 {

    public final ScreenState state;
    public final boolean isEnabled;
    public final AccountSettings colors;
    public final StyleViewModel layout;
    public final boolean isVisible;
    public final ItemIndexOffset sizes;
    public final Function1 onClick;
    public final Callback onBack;
    public final Callback onRetry;
    public final Callback onClose;
    public final Function1 onSubmit;
    public final FullscreenElement dialogOptions;
    public final ThreeArgFunction body;
    public final Callback leadingAction;
    public final Callback trailingAction;
    public final boolean isFullscreen;
    /**
     * This is the caller's flag word. invoke sets its lowest bit before forwarding it, so a stored
     * 6 is passed on as 7.
     */
    public final int changed;
    /**
     * Unlike changed, this word reaches w_2.E with no bit altered.
     */
    public final int flags;

    public FullScreenContent(final ScreenState state, final boolean isEnabled, final AccountSettings colors, final StyleViewModel layout, final boolean isVisible, final ItemIndexOffset sizes, final Function1 onClick, final Callback onBack, final Callback onRetry, final Callback onClose, final Function1 onSubmit, final FullscreenElement dialogOptions, final ThreeArgFunction body, final Callback leadingAction, final Callback trailingAction, final boolean isFullscreen, final int changed, final int flags) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.layout = layout;
        this.isVisible = isVisible;
        this.sizes = sizes;
        this.onClick = onClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
        this.dialogOptions = dialogOptions;
        this.body = body;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.isFullscreen = isFullscreen;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object integer) {
        Composer composer = (Composer) o;
        ((Integer) integer).getClass();
        // Worked example: a stored 0x30 becomes 0x31 before w_2.E sees it. The OR never clears
        // bits, so an odd value such as 0x31 passes through unchanged.
        final int $composition = w_2.E(this.changed | 1);
        final int $default = w_2.E(this.flags);
        final Callback trailingAction = this.trailingAction;
        final boolean isFullscreen = this.isFullscreen;
        l_2.g(this.state, this.isEnabled, this.colors, this.layout, this.isVisible, this.sizes, this.onClick, this.onBack, this.onRetry, this.onClose, this.onSubmit, this.dialogOptions, this.body, this.leadingAction, trailingAction, isFullscreen, composer, $composition, $default);
        return UnitValue.INSTANCE;
    }
}
