package wizard;

import E9.A_2;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.w_2;

import app.ui.helpers.UiHelpers;

import onboarding.ShortSetupStep;

public final class ThemeSettingsContent implements S9.e_2 {
    public final ShortSetupStep themeType;
    public final S9.a_2 onPrimaryClick;
    public final S9.a_2 onSecondaryClick;
    public final S9.a_2 onTertiaryClick;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final S9.c_2 onChange;

    /**
     * changedFlags is not stored, and invoke always passes w_2.E(1). All eight values are captured
     * here and forwarded to renderSetupSteps in this same order.
     */
    public ThemeSettingsContent(ShortSetupStep themeType, S9.a_2 onPrimaryClick, S9.a_2 onSecondaryClick, S9.a_2 onTertiaryClick,
            boolean enabled, boolean visible, boolean selected, S9.c_2 onChange, int changedFlags) {
        this.themeType = themeType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int changed = w_2.E(1);

        // The arguments are positional, so a reorder must match the renderSetupSteps signature
        // exactly.
        UiHelpers.renderSetupSteps(themeType, onPrimaryClick, onSecondaryClick, onTertiaryClick, enabled, visible, selected, onChange, composer, changed);
        return A_2.a;
    }
}
