/*
 * Draws one of two settings cards for page 0 of KeyboardInputSettingsPage as Compose content: mode
 * 0 is the sound_on_keypress card, and any other mode is the system_sound_volume card. Each card
 * skips when Compose allows. Otherwise it picks a side from its enabled state and passes
 * DebugSwitchContent, bound to the stored state and setter, to UiHelpers.roundedPanel.
 */
package app.composable;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.editor.compose.WindowInsetsSides;
import app.keyboard4.LazyValue;
import keyboard.settings.DebugSwitchContent;
import app.ui.helpers.UiHelpers;

public final class SoundOnKeypressItem implements kotlin.jvm.functions.Function3 {
    public final int mode;

    /**
     * Read only to choose the side passed to roundedPanel; the card's own switch is bound to
     * positionState and positionSetter.
     */
    public final MutableState enabledState;
    public final MutableState positionState;
    public final kotlin.jvm.functions.Function1 positionSetter;

    public SoundOnKeypressItem(MutableState enabledState, MutableState systemSoundPositionState, kotlin.jvm.functions.Function1 systemSoundPositionSetter, int i) {
        this.mode = i;
        this.enabledState = enabledState;
        this.positionState = systemSoundPositionState;
        this.positionSetter = systemSoundPositionSetter;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope $this$SettingsCardItem = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer p_2Var = (androidx.compose.runtime.Composer) arg1;
                // skip the content when nothing changed and the composer allows skipping
                if ((((Number) arg2).intValue() & 17) == 16 && p_2Var.getSkipping()) {
                    p_2Var.skipToGroupEnd();
                } else {
                    // BOTTOM when sound is off and NONE when it is on. On page 0 this gives BOTTOM
                    // exactly when this card is the last row before the spacers, because sound on
                    // adds rows below it.
                    WindowInsetsSides soundEnabled = ((Boolean) ((LazyValue) this.enabledState.getValue()).get()).booleanValue() ? WindowInsetsSides.NONE : WindowInsetsSides.BOTTOM;
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SOUND_AND_VIBRATION_SOUND_ON_KEYPRESS_ITEM");
                    MutableState positionState = this.positionState;
                    kotlin.jvm.functions.Function1 positionSetter = this.positionSetter;
                    UiHelpers.roundedPanel(modifier, soundEnabled, 0.0f, a0.e_2.d(-1113808826, new DebugSwitchContent(28, positionSetter, positionState), p_2Var), p_2Var, 3078, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope $this$SettingsCardItem = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                androidx.compose.runtime.Composer p_2Var = (androidx.compose.runtime.Composer) arg1;
                // Same skip test as mode 0: bit 4 set and bit 0 clear in the flags, with the
                // composer skipping.
                if ((((Number) arg2).intValue() & 17) == 16 && p_2Var.getSkipping()) {
                    p_2Var.skipToGroupEnd();
                } else {
                    // The mapping is reversed here: BOTTOM when useSystemSound is on, which is
                    // when the sound_volume row is left out and this card ends the group.
                    WindowInsetsSides soundEnabled = ((Boolean) ((LazyValue) this.enabledState.getValue()).get()).booleanValue() ? WindowInsetsSides.BOTTOM : WindowInsetsSides.NONE;
                    MutableState positionState = this.positionState;
                    kotlin.jvm.functions.Function1 positionSetter = this.positionSetter;
                    // Only mode 0 tags its card for UI tests; this mode passes a null modifier and
                    // its own key, number and flag values.
                    UiHelpers.roundedPanel(null, soundEnabled, 0.0f, a0.e_2.d(1390578325, new DebugSwitchContent(29, positionSetter, positionState), p_2Var), p_2Var, 3072, 5);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
