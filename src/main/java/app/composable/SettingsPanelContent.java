/*
 * Composable content for a settings panel, in two variants fixed by the constructor. caseIndex 0
 * forwards ten states, seven setters, a callback and two Function0 values to
 * UiHelpers.renderDialogContent. caseIndex 1 forwards the same states and setters, plus an extra
 * MutableState and a Function1, to KeyboardUiUtils.SettingsItemRow. invoke first works out whether
 * the settingsKey argument changed and skips the body when Compose allows. Otherwise it casts the
 * two loosely typed fields to its variant's kinds and makes a single call.
 */
package app.composable;

import app.keyboard.util.KeyboardUiUtils;
import app.ui.settings.UiHelpers;

import D.k0_2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class SettingsPanelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Set to 0 or 1 by the constructor; invoke sends every value other than 0 down the caseIndex 1
     * path.
     */
    public final int caseIndex;

    /**
     * invoke never reads these states and setters itself; both branches pass them on in the order
     * declared here.
     */
    public final MutableState vibrateOnKeypress;
    public final MutableState useSystemVibration;
    public final MutableState soundOnKeypress;
    public final MutableState useSystemSound;
    public final MutableState systemVibrationDuration;
    public final MutableState vibrationDuration;
    public final MutableState soundVolume;
    public final MutableState systemSoundVolume;
    public final MutableState autoSpaceEnabled;
    public final MutableState autoCapEnabled;
    public final kotlin.jvm.functions.Function1 vibrateOnKeypressSetter;
    public final kotlin.jvm.functions.Function1 useSystemVibrationSetter;
    public final kotlin.jvm.functions.Function1 soundOnKeypressSetter;
    public final kotlin.jvm.functions.Function1 useSystemSoundSetter;
    public final kotlin.jvm.functions.Function1 systemVibrationDurationSetter;
    public final kotlin.jvm.functions.Function1 vibrationDurationSetter;
    public final kotlin.jvm.functions.Function1 soundVolumeSetter;
    /**
     * Holds an kotlin.jvm.functions.Function0 for caseIndex 0 and an kotlin.jvm.functions.Function1 for caseIndex 1.
     */
    public final kotlin.Function sliderAction;
    /**
     * Holds an kotlin.jvm.functions.Function0 for caseIndex 0 and a Y_2 for caseIndex 1. b casts it per variant.
     */
    public final Object optionalValue;
    public final kotlin.jvm.functions.Function1 soundVolumeCallback;

    /**
     * Builds variant 1. The last parameter is the MutableState stored as optionalValue, and
     * sliderAction is a Function1, as the default branch of invoke expects.
     */
    public SettingsPanelContent(kotlin.jvm.functions.Function1 vibrateOnKeypressSetter, kotlin.jvm.functions.Function1 useSystemVibrationSetter, kotlin.jvm.functions.Function1 soundOnKeypressSetter, kotlin.jvm.functions.Function1 useSystemSoundSetter, kotlin.jvm.functions.Function1 systemVibrationDurationSetter,
                                kotlin.jvm.functions.Function1 vibrationDurationSetter, kotlin.jvm.functions.Function1 soundVolumeSetter, kotlin.jvm.functions.Function1 soundVolumeCallback, kotlin.jvm.functions.Function1 sliderAction, MutableState vibrateOnKeypress, MutableState useSystemVibration,
                                MutableState soundOnKeypress, MutableState useSystemSound, MutableState systemVibrationDuration, MutableState vibrationDuration, MutableState soundVolume, MutableState systemSoundVolume,
                                MutableState autoSpaceEnabled, MutableState autoCapEnabled, MutableState optionalValue) {
        this.caseIndex = 1;
        this.vibrateOnKeypress = vibrateOnKeypress;
        this.useSystemVibration = useSystemVibration;
        this.soundOnKeypress = soundOnKeypress;
        this.useSystemSound = useSystemSound;
        this.systemVibrationDuration = systemVibrationDuration;
        this.vibrationDuration = vibrationDuration;
        this.soundVolume = soundVolume;
        this.systemSoundVolume = systemSoundVolume;
        this.autoSpaceEnabled = autoSpaceEnabled;
        this.autoCapEnabled = autoCapEnabled;
        this.optionalValue = optionalValue;
        this.vibrateOnKeypressSetter = vibrateOnKeypressSetter;
        this.useSystemVibrationSetter = useSystemVibrationSetter;
        this.soundOnKeypressSetter = soundOnKeypressSetter;
        this.useSystemSoundSetter = useSystemSoundSetter;
        this.systemVibrationDurationSetter = systemVibrationDurationSetter;
        this.vibrationDurationSetter = vibrationDurationSetter;
        this.soundVolumeSetter = soundVolumeSetter;
        this.soundVolumeCallback = soundVolumeCallback;
        this.sliderAction = sliderAction;
    }

    /**
     * Builds variant 0. Both trailing callbacks are kotlin.jvm.functions.Function0.
     */
    public SettingsPanelContent(kotlin.jvm.functions.Function0 optionalValue, kotlin.jvm.functions.Function0 sliderAction, kotlin.jvm.functions.Function1 vibrateOnKeypressSetter, kotlin.jvm.functions.Function1 useSystemVibrationSetter, kotlin.jvm.functions.Function1 soundOnKeypressSetter,
                                kotlin.jvm.functions.Function1 useSystemSoundSetter, kotlin.jvm.functions.Function1 systemVibrationDurationSetter, kotlin.jvm.functions.Function1 vibrationDurationSetter, kotlin.jvm.functions.Function1 soundVolumeSetter, kotlin.jvm.functions.Function1 soundVolumeCallback,
                                MutableState vibrateOnKeypress, MutableState useSystemVibration, MutableState soundOnKeypress, MutableState useSystemSound, MutableState systemVibrationDuration, MutableState vibrationDuration,
                                MutableState soundVolume, MutableState systemSoundVolume, MutableState autoSpaceEnabled, MutableState autoCapEnabled) {
        this.caseIndex = 0;
        this.vibrateOnKeypress = vibrateOnKeypress;
        this.useSystemVibration = useSystemVibration;
        this.soundOnKeypress = soundOnKeypress;
        this.useSystemSound = useSystemSound;
        this.systemVibrationDuration = systemVibrationDuration;
        this.vibrationDuration = vibrationDuration;
        this.soundVolume = soundVolume;
        this.systemSoundVolume = systemSoundVolume;
        this.autoSpaceEnabled = autoSpaceEnabled;
        this.autoCapEnabled = autoCapEnabled;
        this.vibrateOnKeypressSetter = vibrateOnKeypressSetter;
        this.useSystemVibrationSetter = useSystemVibrationSetter;
        this.soundOnKeypressSetter = soundOnKeypressSetter;
        this.useSystemSoundSetter = useSystemSoundSetter;
        this.systemVibrationDurationSetter = systemVibrationDurationSetter;
        this.vibrationDurationSetter = vibrationDurationSetter;
        this.soundVolumeSetter = soundVolumeSetter;
        this.soundVolumeCallback = soundVolumeCallback;
        this.optionalValue = optionalValue;
        this.sliderAction = sliderAction;
    }

    @Override
    public final Object invoke(Object SettingsKey, Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                // Function3 delivers its arguments as Object, so they are cast here: the
                // settingsKey, the Composer and the $changed bit flags.
                k0_2 settingsKey = (k0_2) SettingsKey;
                androidx.compose.runtime.Composer p_2Var = (androidx.compose.runtime.Composer) composer;
                int i = ((Number) changed).intValue();
                int correctValue = i;
                // If the caller left the settingsKey's change bits (mask 6) empty, they are
                // computed here: 4 when the composer reports a different key, 2 when it is the
                // same. Example: i = 16 with an unchanged key gives 18, which passes the skip test
                // if the composer is skipping.
                if ((i & 6) == 0) {
                    correctValue |= p_2Var.changed(settingsKey) ? 4 : 2;
                }
                // skip the content when nothing changed and the composer allows skipping
                if ((correctValue & 19) == 18 && p_2Var.getSkipping()) {
                    // skipToGroupEnd keeps the content emitted last time and does not call
                    // renderDialogContent.
                    p_2Var.skipToGroupEnd();
                } else {
                    // Both casts succeed only for objects built by the variant-0 constructor,
                    // which takes a Function0 for each.
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.optionalValue;
                    kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.sliderAction;
                    // Masking with 14 passes on only the settingsKey's change bits, so the callee
                    // sees 2 or 4 for it and none of the caller's other flags. Example: 18 & 14 =
                    // 2.
                    UiHelpers.renderDialogContent(settingsKey, this.vibrateOnKeypress, this.useSystemVibration, this.soundOnKeypress, this.useSystemSound, this.systemVibrationDuration, this.vibrationDuration, this.soundVolume, this.systemSoundVolume, this.autoSpaceEnabled, this.autoCapEnabled, this.vibrateOnKeypressSetter, this.useSystemVibrationSetter, this.soundOnKeypressSetter, this.useSystemSoundSetter, this.systemVibrationDurationSetter, this.vibrationDurationSetter, this.soundVolumeSetter, this.soundVolumeCallback, callback, callback2, p_2Var, (correctValue & 14) | 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                k0_2 settingsKey = (k0_2) SettingsKey;
                androidx.compose.runtime.Composer p_2Var = (androidx.compose.runtime.Composer) composer;
                int i = ((Number) changed).intValue();
                int correctValue2 = i;
                // The change flags are computed as in variant 0. With i = 0 and a changed key the
                // value becomes 4; 4 & 19 is 0, not 18, so the row renders.
                if ((i & 6) == 0) {
                    correctValue2 |= p_2Var.changed(settingsKey) ? 4 : 2;
                }
                if ((correctValue2 & 19) == 18 && p_2Var.getSkipping()) {
                    p_2Var.skipToGroupEnd();
                } else {
                    // soundVolumeCallback takes the same argument position as in variant 0, just
                    // before the cast sliderAction.
                    kotlin.jvm.functions.Function1 function1 = this.soundVolumeCallback;
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.sliderAction;
                    // For this variant optionalValue must be a Y_2 and sliderAction an kotlin.jvm.functions.Function1, or
                    // these casts throw.
                    KeyboardUiUtils.SettingsItemRow(settingsKey, this.vibrateOnKeypress, this.useSystemVibration, this.soundOnKeypress, this.useSystemSound, this.systemVibrationDuration, this.vibrationDuration, this.soundVolume, this.systemSoundVolume, this.autoSpaceEnabled, this.autoCapEnabled, (MutableState) this.optionalValue, this.vibrateOnKeypressSetter, this.useSystemVibrationSetter, this.soundOnKeypressSetter, this.useSystemSoundSetter, this.systemVibrationDurationSetter, this.vibrationDurationSetter, this.soundVolumeSetter, function1, function12, p_2Var, (correctValue2 & 14) | 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
