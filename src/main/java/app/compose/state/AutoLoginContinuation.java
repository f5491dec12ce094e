/*
 * Lets one class stand in for several no-argument callbacks: the constructor fixes a kind, and
 * invoke turns that kind into a theme name for the stored handler and returns Unit.
 */
package app.compose.state;

import kotlin.Unit;
import app.function.Callback;
import app.keyboard.style.ThemeColorAdapter;

// -- Passes a fixed theme name (or none) to the selection callback -------------------
public final class AutoLoginContinuation implements Callback {
    public final int kind;
    public final ThemeColorAdapter onSelect;

    public AutoLoginContinuation(ThemeColorAdapter onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes null, kind 1 passes "snow_white_opacity_standard", and every other value,
        // negatives included, passes "leaf_fall".
        switch (kind) {
            case 0: {
                onSelect.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {
                onSelect.invoke("snow_white_opacity_standard");
                return Unit.INSTANCE;
            }
            default: {
                onSelect.invoke("leaf_fall");
                return Unit.INSTANCE;
            }
        }
    }
}
