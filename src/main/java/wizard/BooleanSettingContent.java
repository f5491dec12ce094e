package wizard;

import E9.A_2;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.w_2;

import util.predicate.r_2;

import app.settings.compat.SettingsUtils;

public final class BooleanSettingContent implements S9.e_2 {
    public final r_2 modifier;
    public final boolean checked;
    public final S9.c_2 onCheckedChange;

    /**
     * changed is accepted but not stored. invoke always passes w_2.E(7) instead.
     */
    public BooleanSettingContent(r_2 modifier, boolean checked, S9.c_2 onCheckedChange, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * The incoming int is only checked for its type. Modifier, state and callback are forwarded
     * unchanged on every call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = w_2.E(7);
        boolean checked = this.checked;
        S9.c_2 onCheckedChange = this.onCheckedChange;
        SettingsUtils.SettingsSwitchRow(modifier, checked, onCheckedChange, composer, updatedFlags);
        return A_2.a;
    }
}
