/*
 * Deferred composable call that forwards everything captured at construction to
 * UiHelpers.renderSetupSteps, together with the Composer passed to invoke. That is a
 * ShortSetupStep, three click callbacks, three booleans and a change callback.
 */
package wizard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.ui.helpers.UiHelpers;

import onboarding.ShortSetupStep;

public final class ThemeSettingsContent implements kotlin.jvm.functions.Function2 {
    public final ShortSetupStep themeType;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final kotlin.jvm.functions.Function0 onTertiaryClick;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * Parameter order matches the argument order of renderSetupSteps. Swapping two parameters of
     * the same type, such as two of the three Function0 callbacks or two of the three booleans,
     * still compiles but changes behaviour. changedFlags is not stored.
     */
    public ThemeSettingsContent(ShortSetupStep themeType, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function0 onTertiaryClick,
            boolean enabled, boolean visible, boolean selected, kotlin.jvm.functions.Function1 onChange, int changedFlags) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags always come from w_2.E(1), whatever changedFlags was given.
        int changed = w_2.E(1);

        UiHelpers.renderSetupSteps(themeType, onPrimaryClick, onSecondaryClick, onTertiaryClick, enabled, visible, selected, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
