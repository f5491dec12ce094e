/*
 * Deferred call to SettingsUtils.SettingsSlider with the stored text resource, Transition and
 * index, made with the Composer passed to invoke.
 */
package wizard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.settings.compat.SettingsUtils;

import androidx.compose.animation.core.Transition;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int textRes;
    public final Transition style;
    public final int index;
    public final int changedBits;

    public ButtonContent(int textRes, Transition style, int index, int changedBits) {
        this.textRes = textRes;
        this.style = style;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here the stored changedBits feed the flags, with bit 1 always set before w_2.E; for
        // example, changedBits 4 gives w_2.E(5). The Integer argument is used only for its cast.
        int changed = w_2.E(changedBits | 1);

        SettingsUtils.SettingsSlider(textRes, style, index, composer, changed);
        return Unit.INSTANCE;
    }
}
