/*
 * Deferred call that renders SettingsUtils.SettingsSwitchRow with the modifier, checked state and
 * change callback captured at construction, using the Composer passed to invoke.
 */
package wizard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import androidx.compose.ui.Modifier;

import app.settings.compat.SettingsUtils;

public final class BooleanSettingContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onCheckedChange;

    public BooleanSettingContent(Modifier modifier, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast. The flags passed on come from w_2.E(7), and the
        // constructor's last int is not stored.
        int updatedFlags = w_2.E(7);
        boolean checked = this.checked;
        kotlin.jvm.functions.Function1 onCheckedChange = this.onCheckedChange;
        SettingsUtils.SettingsSwitchRow(modifier, checked, onCheckedChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
