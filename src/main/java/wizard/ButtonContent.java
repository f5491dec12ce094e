package wizard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.settings.compat.SettingsUtils;

import x.m0_2;

/**
 * Forwards the text resource, style and index unchanged to SettingsSlider on every invoke.
 */
public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int textRes;
    public final m0_2 style;
    public final int index;
    public final int changedBits;

    public ButtonContent(int textRes, m0_2 style, int index, int changedBits) {
        this.textRes = textRes;
        this.style = style;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is always set on top of changedBits.
        int changed = w_2.E(changedBits | 1);

        SettingsUtils.SettingsSlider(textRes, style, index, composer, changed);
        return Unit.INSTANCE;
    }
}
