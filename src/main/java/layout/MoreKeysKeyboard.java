package layout;

import app.keyboard3.Keyboard;
import ime.KeyboardMetrics;

/**
 * The keyboard of a more-keys panel (builder.KeyboardIconsSet builds it): centerX is the x of the
 * default (first) more key's centre, where the panel is anchored under the pressed key.
 */
public final class MoreKeysKeyboard extends Keyboard {
    public final int centerX;

    public MoreKeysKeyboard(final KeyboardMetrics metrics, final int centerX) {
        super(metrics, null);
        this.centerX = centerX;
    }
}
