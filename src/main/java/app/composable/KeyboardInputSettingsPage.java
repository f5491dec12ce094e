/*
 * Builds the rows of one of three settings pages into a Compose lazy list: page 0 holds the
 * vibration and sound rows, page 1 the typing rows and page 2 the layout rows. Each constructor
 * fixes the page and the order of its twenty arguments. invoke then reads the stored states to
 * decide which conditional rows appear, and hands each state with its setter to a per-row content
 * class wrapped in ComposableLambdaImpl. The field names follow page 0; on pages 1 and 2 the same
 * slots carry other rows, so match fields to rows by the key strings in invoke.
 */
package app.composable;

import androidx.compose.foundation.lazy.LazyListScope;

import app.keyboard4.LazyValue;
import keyboard.settings.SettingsItemContent;
import keyboard.settings.SettingsItemContent2;
import app.keyboard.settings.SettingsItemLayout;
import app.fenladex.ScreenContentLambda;
import app.passport.sync.LambdaCache;
import app.account.KeyboardComposableSingletons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class KeyboardInputSettingsPage implements kotlin.jvm.functions.Function1 {
    /**
     * Set to 1, 2 or 0 by the constructor used; invoke treats every value other than 0 and 1 like
     * 2.
     */
    public final int pageIndex;

    /**
     * Holds an kotlin.jvm.functions.Function0 on pages 0 and 1 and a Y_2 on page 2. invoke casts it per page, so the wrong
     * kind throws ClassCastException when the page is drawn, not when it is built.
     */
    public final Object optionalValue;
    /**
     * The pairings change by page: on page 0 this setter goes with autoSpaceEnabled for
     * vibrate_on_keypress, on page 1 with useSystemVibration for auto_cap_enabled, and on page 2
     * with autoSpaceEnabled for enable_cursor.
     */
    public final kotlin.jvm.functions.Function1 autoCapSetter;
    /**
     * Each MutableState below is used in invoke as a row's bound state, as a condition, or both.
     * Condition reads unwrap a LazyValue to Boolean, or to a Number for useSystemSound on page 2.
     * The exception is vibrateOnKeypress on page 1, which is cast straight to Boolean.
     */
    public final MutableState autoSpaceEnabled;
    public final MutableState vibrateOnKeypress;
    public final MutableState useSystemVibration;
    public final MutableState soundOnKeypress;
    public final MutableState useSystemSound;
    public final kotlin.jvm.functions.Function1 systemVibrationDurationSetter;
    public final MutableState systemVibrationDurationState;
    public final kotlin.jvm.functions.Function1 vibrationDurationSetter;
    public final MutableState vibrationDurationState;
    public final kotlin.jvm.functions.Function1 soundOnKeypressPositionSetter;
    public final MutableState soundOnKeypressPositionState;
    public final kotlin.jvm.functions.Function1 systemSoundPositionSetter;
    public final MutableState systemSoundPositionState;
    public final kotlin.jvm.functions.Function1 soundVolumeSetter;
    public final MutableState soundVolumeState;
    /**
     * Holds an kotlin.jvm.functions.Function0 on page 0 and an kotlin.jvm.functions.Function1 on pages 1 and 2. invoke casts it per page.
     */
    public final kotlin.Function sliderAction;
    public final kotlin.jvm.functions.Function1 vibrationDurationCallback;
    public final kotlin.jvm.functions.Function1 soundVolumeCallback;

    /**
     * Builds page 1. sliderAction arrives as the Function1 setter of longtap_duration and
     * optionalValue as its Function0, matching the casts in the page-1 branch of invoke.
     */
    public KeyboardInputSettingsPage(MutableState vibrateOnKeypress, MutableState useSystemVibration, kotlin.jvm.functions.Function1 autoCapSetter, MutableState soundOnKeypress, kotlin.jvm.functions.Function1 systemVibrationDurationSetter, MutableState useSystemSound, kotlin.jvm.functions.Function1 vibrationDurationSetter, MutableState autoSpaceEnabled, kotlin.jvm.functions.Function1 vibrationDurationCallback, MutableState systemVibrationDurationState,
                                     kotlin.jvm.functions.Function1 soundOnKeypressPositionSetter, MutableState vibrationDurationState, kotlin.jvm.functions.Function1 systemSoundPositionSetter, MutableState soundOnKeypressPositionState, kotlin.jvm.functions.Function1 soundVolumeSetter, MutableState systemSoundPositionState, kotlin.jvm.functions.Function1 soundVolumeCallback, MutableState soundVolumeState, kotlin.jvm.functions.Function1 sliderAction, kotlin.jvm.functions.Function0 optionalValue) {
        this.pageIndex = 1;
        this.vibrateOnKeypress = vibrateOnKeypress;
        this.useSystemVibration = useSystemVibration;
        this.autoCapSetter = autoCapSetter;
        this.soundOnKeypress = soundOnKeypress;
        this.systemVibrationDurationSetter = systemVibrationDurationSetter;
        this.useSystemSound = useSystemSound;
        this.vibrationDurationSetter = vibrationDurationSetter;
        this.autoSpaceEnabled = autoSpaceEnabled;
        this.vibrationDurationCallback = vibrationDurationCallback;
        this.systemVibrationDurationState = systemVibrationDurationState;
        this.soundOnKeypressPositionSetter = soundOnKeypressPositionSetter;
        this.vibrationDurationState = vibrationDurationState;
        this.systemSoundPositionSetter = systemSoundPositionSetter;
        this.soundOnKeypressPositionState = soundOnKeypressPositionState;
        this.soundVolumeSetter = soundVolumeSetter;
        this.systemSoundPositionState = systemSoundPositionState;
        this.soundVolumeCallback = soundVolumeCallback;
        this.soundVolumeState = soundVolumeState;
        this.sliderAction = sliderAction;
        this.optionalValue = optionalValue;
    }

    /**
     * Builds page 2. optionalValue is the MutableState and sliderAction the Function1 setter of
     * the editor_panel_enabled row.
     */
    public KeyboardInputSettingsPage(kotlin.jvm.functions.Function1 autoCapSetter, kotlin.jvm.functions.Function1 systemVibrationDurationSetter, kotlin.jvm.functions.Function1 vibrationDurationSetter, kotlin.jvm.functions.Function1 vibrationDurationCallback, kotlin.jvm.functions.Function1 soundOnKeypressPositionSetter, kotlin.jvm.functions.Function1 systemSoundPositionSetter, kotlin.jvm.functions.Function1 soundVolumeSetter,
                                     kotlin.jvm.functions.Function1 soundVolumeCallback, kotlin.jvm.functions.Function1 sliderAction, MutableState vibrateOnKeypress, MutableState useSystemVibration, MutableState soundOnKeypress, MutableState useSystemSound, MutableState autoSpaceEnabled, MutableState systemVibrationDurationState,
                                     MutableState vibrationDurationState, MutableState soundOnKeypressPositionState, MutableState systemSoundPositionState, MutableState soundVolumeState, MutableState optionalValue) {
        this.pageIndex = 2;
        this.vibrateOnKeypress = vibrateOnKeypress;
        this.useSystemVibration = useSystemVibration;
        this.soundOnKeypress = soundOnKeypress;
        this.useSystemSound = useSystemSound;
        this.autoSpaceEnabled = autoSpaceEnabled;
        this.autoCapSetter = autoCapSetter;
        this.systemVibrationDurationState = systemVibrationDurationState;
        this.systemVibrationDurationSetter = systemVibrationDurationSetter;
        this.vibrationDurationSetter = vibrationDurationSetter;
        this.vibrationDurationCallback = vibrationDurationCallback;
        this.vibrationDurationState = vibrationDurationState;
        this.soundOnKeypressPositionSetter = soundOnKeypressPositionSetter;
        this.soundOnKeypressPositionState = soundOnKeypressPositionState;
        this.systemSoundPositionSetter = systemSoundPositionSetter;
        this.systemSoundPositionState = systemSoundPositionState;
        this.soundVolumeSetter = soundVolumeSetter;
        this.soundVolumeState = soundVolumeState;
        this.soundVolumeCallback = soundVolumeCallback;
        this.optionalValue = optionalValue;
        this.sliderAction = sliderAction;
    }

    /**
     * Builds page 0. optionalValue and sliderAction are both Function0; they go to the
     * vibration_duration and sound_volume slider rows respectively.
     */
    public KeyboardInputSettingsPage(kotlin.jvm.functions.Function0 optionalValue, kotlin.jvm.functions.Function0 sliderAction, kotlin.jvm.functions.Function1 autoCapSetter, kotlin.jvm.functions.Function1 systemVibrationDurationSetter, kotlin.jvm.functions.Function1 vibrationDurationSetter, kotlin.jvm.functions.Function1 vibrationDurationCallback, kotlin.jvm.functions.Function1 soundOnKeypressPositionSetter, kotlin.jvm.functions.Function1 systemSoundPositionSetter,
                                     kotlin.jvm.functions.Function1 soundVolumeSetter, kotlin.jvm.functions.Function1 soundVolumeCallback, MutableState vibrateOnKeypress, MutableState useSystemVibration, MutableState soundOnKeypress, MutableState useSystemSound, MutableState autoSpaceEnabled,
                                     MutableState systemVibrationDurationState, MutableState vibrationDurationState, MutableState soundOnKeypressPositionState, MutableState systemSoundPositionState, MutableState soundVolumeState) {
        this.pageIndex = 0;
        this.vibrateOnKeypress = vibrateOnKeypress;
        this.useSystemVibration = useSystemVibration;
        this.soundOnKeypress = soundOnKeypress;
        this.useSystemSound = useSystemSound;
        this.autoSpaceEnabled = autoSpaceEnabled;
        this.autoCapSetter = autoCapSetter;
        this.systemVibrationDurationState = systemVibrationDurationState;
        this.systemVibrationDurationSetter = systemVibrationDurationSetter;
        this.vibrationDurationState = vibrationDurationState;
        this.vibrationDurationSetter = vibrationDurationSetter;
        this.optionalValue = optionalValue;
        this.vibrationDurationCallback = vibrationDurationCallback;
        this.soundOnKeypressPositionState = soundOnKeypressPositionState;
        this.soundOnKeypressPositionSetter = soundOnKeypressPositionSetter;
        this.systemSoundPositionState = systemSoundPositionState;
        this.systemSoundPositionSetter = systemSoundPositionSetter;
        this.soundVolumeState = soundVolumeState;
        this.soundVolumeSetter = soundVolumeSetter;
        this.sliderAction = sliderAction;
        this.soundVolumeCallback = soundVolumeCallback;
    }

    /**
     * Adds the rows of the current page to the LazyListScope scope in arg0. Conditional rows are checked
     * against the state values on each call, so turning a parent switch off drops its child rows
     * on the next call.
     */
    @Override
    public final Object invoke(Object arg0) {
        // Every page returns Unit; the work is done by adding items to the scope passed in arg0.
        switch (this.pageIndex) {
            case 0: {
                // Rows appear in the order they are added. Key strings must stay unique within the
                // list because LazyListScope rejects duplicate keys; dividers and spacers pass a
                // null key, so they are keyed by position.
                LazyListScope PreferenceList = (LazyListScope) arg0;
                MutableState autoSpaceEnabled = this.autoSpaceEnabled;
                kotlin.jvm.functions.Function1 vibrateOnKeypressSetter = this.autoCapSetter;
                // SettingsItemContent2 gets the row's setter, its state and a number (24 here, 25
                // for system_vibration_duration). The ComposableLambdaImpl around it is created
                // anew on every invoke, with a fixed key and tracking on.
                SettingsItemContent2 settingsItemContent2 = new SettingsItemContent2(24, vibrateOnKeypressSetter, autoSpaceEnabled);
                PreferenceList.item("vibrate_on_keypress", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-478036095, true, settingsItemContent2));
                // The conditions nest. system_vibration_duration needs vibrateOnKeypress on, and
                // vibration_duration also needs useSystemVibration off. Example: vibrate on,
                // system vibration on and sound off give seven items: vibrate_on_keypress,
                // divider, system_vibration_duration, divider, sound_on_keypress, spacer, spacer.
                if (((Boolean) ((LazyValue) this.vibrateOnKeypress.getValue()).get()).booleanValue()) {
                    PreferenceList.item(null, "divider", (kotlin.jvm.functions.Function3) ComposableSingletons.firstComposable);
                    // This row is bound to systemVibrationDurationState, but the child row added
                    // next is gated by a different field, useSystemVibration.
                    MutableState useSystemVibration = this.systemVibrationDurationState;
                    kotlin.jvm.functions.Function1 systemVibrationDurationSetter = this.systemVibrationDurationSetter;
                    settingsItemContent2 = new SettingsItemContent2(25, systemVibrationDurationSetter, useSystemVibration);
                    PreferenceList.item("system_vibration_duration", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(998596591, true, settingsItemContent2));
                    if (!((Boolean) ((LazyValue) this.useSystemVibration.getValue()).get()).booleanValue()) {
                        PreferenceList.item(null, "divider", (kotlin.jvm.functions.Function3) ComposableSingletons.secondComposable);
                        Object optionalValue = this.optionalValue;
                        // The cast to Function0 holds only for the page-0 constructor. The
                        // sound_volume row below builds the same ScreenContentLambda with its own
                        // state, setter and callback, and a trailing 2 instead of 1.
                        PreferenceList.item("vibration_duration", "preference_with_slider_in_dialog", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2133460620, true, new ScreenContentLambda(this.vibrationDurationState, this.vibrationDurationSetter, (kotlin.jvm.functions.Function0) optionalValue, this.vibrationDurationCallback, 1)));
                    }
                }
                // This divider is added whatever the vibration switches hold, so sound_on_keypress
                // always has a divider above it.
                PreferenceList.item(null, "divider", (kotlin.jvm.functions.Function3) ComposableSingletons.thirdComposable);
                MutableState useSystemSound = this.soundOnKeypressPositionState;
                kotlin.jvm.functions.Function1 soundOnKeypressPositionSetter = this.soundOnKeypressPositionSetter;
                MutableState soundOnKeypress = this.soundOnKeypress;
                // Mode 0 draws the sound_on_keypress card with soundOnKeypress as its enabled
                // flag; the same state gates the rows that follow.
                SoundOnKeypressItem soundOnKeypressItem = new SoundOnKeypressItem(soundOnKeypress, useSystemSound, soundOnKeypressPositionSetter, 0);
                PreferenceList.item("sound_on_keypress", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1395872585, true, soundOnKeypressItem));
                if (((Boolean) ((LazyValue) soundOnKeypress.getValue()).get()).booleanValue()) {
                    PreferenceList.item(null, "divider", (kotlin.jvm.functions.Function3) ComposableSingletons.fourthComposable);
                    MutableState systemSoundPositionState = this.systemSoundPositionState;
                    kotlin.jvm.functions.Function1 systemSoundPositionSetter = this.systemSoundPositionSetter;
                    MutableState useSystemSound2 = this.useSystemSound;
                    // Mode 1 takes useSystemSound as its enabled flag. That is the same state that
                    // decides whether sound_volume follows, and the card picks its bottom side
                    // from it.
                    SoundOnKeypressItem volumeContent = new SoundOnKeypressItem(useSystemSound2, systemSoundPositionState, systemSoundPositionSetter, 1);
                    PreferenceList.item("system_sound_volume", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1601318632, true, volumeContent));
                    // sound_volume appears only when sound is on and the system sound volume
                    // switch is off.
                    if (((Boolean) ((LazyValue) useSystemSound2.getValue()).get()).booleanValue() == false) {
                        PreferenceList.item(null, "divider", (kotlin.jvm.functions.Function3) ComposableSingletons.fifthComposable);
                        // The cast to Function0 holds only for the page-0 constructor.
                        Object sliderAction = this.sliderAction;
                        PreferenceList.item("sound_volume", "preference_with_slider_in_dialog", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-736223907, true, new ScreenContentLambda(this.soundVolumeState, this.soundVolumeSetter, (kotlin.jvm.functions.Function0) sliderAction, this.soundVolumeCallback, 2)));
                    }
                }
                // Every page ends with the same pair of trailing spacers.
                PreferenceList.item(null, "spacer", (kotlin.jvm.functions.Function3) ComposableSingletons.sixthComposable);
                PreferenceList.item(null, "spacer", (kotlin.jvm.functions.Function3) ComposableSingletons.seventhComposable);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope prefScope = (LazyListScope) arg0;
                // The slots are reused on this page. For example, auto_cap_enabled takes
                // useSystemVibration with autoCapSetter, and use_double_space_period takes
                // soundOnKeypress with systemVibrationDurationSetter. Each SettingsItemLayout gets
                // its own number, 1 to 8 on this page.
                MutableState autoCapEnabled = this.useSystemVibration;
                kotlin.jvm.functions.Function1 autoCapSetter = this.autoCapSetter;
                SettingsItemLayout composable = new SettingsItemLayout(1, autoCapSetter, autoCapEnabled);
                prefScope.item("auto_cap_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(502265183, true, composable));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper0);
                MutableState doubleSpaceEnabled = this.soundOnKeypress;
                kotlin.jvm.functions.Function1 doubleSpaceSetter = this.systemVibrationDurationSetter;
                SettingsItemLayout composable2 = new SettingsItemLayout(2, doubleSpaceSetter, doubleSpaceEnabled);
                prefScope.item("use_double_space_period", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1220649321, true, composable2));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper1);
                MutableState doubleHyphenEnabled = this.useSystemSound;
                kotlin.jvm.functions.Function1 doubleHyphenSetter = this.vibrationDurationSetter;
                SettingsItemLayout composable3 = new SettingsItemLayout(3, doubleHyphenSetter, doubleHyphenEnabled);
                prefScope.item("use_double_hyphen_dash", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2018074855, true, composable3));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper2);
                MutableState autoSpaceState = this.autoSpaceEnabled;
                kotlin.jvm.functions.Function1 autoSpaceSetter = this.vibrationDurationCallback;
                SettingsItemLayout composable4 = new SettingsItemLayout(4, autoSpaceSetter, autoSpaceState);
                prefScope.item("auto_space_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1479466907, true, composable4));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper3);
                MutableState autoCorrectionState = this.systemVibrationDurationState;
                kotlin.jvm.functions.Function1 autoCorrectionSetter = this.soundOnKeypressPositionSetter;
                SettingsItemLayout composable5 = new SettingsItemLayout(5, autoCorrectionSetter, autoCorrectionState);
                prefScope.item("auto_correction_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(682041373, true, composable5));
                // Every other check unwraps a LazyValue first, but this one casts the value
                // straight to Boolean, so on page 1 vibrateOnKeypress must hold a plain Boolean.
                // ai_autocorrection_enabled and its divider appear only when it is true.
                if (((Boolean) this.vibrateOnKeypress.getValue()).booleanValue()) {
                    prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper4);
                    MutableState aiAutocorrectionState = this.vibrationDurationState;
                    kotlin.jvm.functions.Function1 aiAutocorrectionSetter = this.systemSoundPositionSetter;
                    SettingsItemLayout composable6 = new SettingsItemLayout(6, aiAutocorrectionSetter, aiAutocorrectionState);
                    prefScope.item("ai_autocorrection_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(532361649, true, composable6));
                }
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper5);
                MutableState clipboardState = this.soundOnKeypressPositionState;
                kotlin.jvm.functions.Function1 clipboardSetter = this.soundVolumeSetter;
                SettingsItemLayout composable7 = new SettingsItemLayout(7, clipboardSetter, clipboardState);
                prefScope.item("clipboard_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(2074543128, true, composable7));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper6);
                MutableState backspaceWordsState = this.systemSoundPositionState;
                kotlin.jvm.functions.Function1 backspaceWordsSetter = this.soundVolumeCallback;
                SettingsItemLayout composable8 = new SettingsItemLayout(8, backspaceWordsSetter, backspaceWordsState);
                prefScope.item("backspace_enable_words_delete", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1277117594, true, composable8));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper7);
                // Here sliderAction is cast to kotlin.jvm.functions.Function1 and optionalValue to kotlin.jvm.functions.Function0, so page 1 must
                // be built with those kinds.
                kotlin.jvm.functions.Function1 longtapDurationSetter = (kotlin.jvm.functions.Function1) this.sliderAction;
                kotlin.jvm.functions.Function0 longtapIsOffLabel = (kotlin.jvm.functions.Function0) this.optionalValue;
                MutableState longtapState = this.soundVolumeState;
                // The slider row receives soundVolumeState together with the cast setter, the cast
                // Function0 and the number 5.
                SettingsItemContent longtapContent = new SettingsItemContent(longtapState, longtapDurationSetter, longtapIsOffLabel, 5);
                prefScope.item("longtap_duration", "preference_with_slider_in_dialog", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(479692060, true, longtapContent));
                prefScope.item(null, "spacer", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper8);
                prefScope.item(null, "spacer", (kotlin.jvm.functions.Function3) LambdaCache.lambdaWrapper9);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for pageIndex 2 and for any value other than 0 and 1. The rows here pass
                // the numbers 9 to 17 to SettingsItemLayout.
                LazyListScope prefScope = (LazyListScope) arg0;
                MutableState autoSpaceEnabled = this.autoSpaceEnabled;
                kotlin.jvm.functions.Function1 autoCapSetter = this.autoCapSetter;
                SettingsItemLayout composable = new SettingsItemLayout(9, autoCapSetter, autoSpaceEnabled);
                prefScope.item("enable_cursor", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1103515298, true, composable));
                // globe_enabled and its divider appear only when the LazyValue in
                // vibrateOnKeypress holds true.
                if (((Boolean) ((LazyValue) this.vibrateOnKeypress.getValue()).get()).booleanValue()) {
                    prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda0);
                    MutableState globeEnabled = this.systemVibrationDurationState;
                    kotlin.jvm.functions.Function1 globeSetter = this.systemVibrationDurationSetter;
                    SettingsItemLayout composable2 = new SettingsItemLayout(10, globeSetter, globeEnabled);
                    prefScope.item("globe_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1367225012, true, composable2));
                }
                MutableState spaceEnabledState = this.useSystemVibration;
                MutableState numbersRowState = this.useSystemSound;
                // useSystemVibration gates both globe_key_position and separated_comma_enabled; it
                // is read once for each of the two rows.
                if (((Boolean) ((LazyValue) spaceEnabledState.getValue()).get()).booleanValue()) {
                    prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda1);
                    kotlin.jvm.functions.Function1 globeKeyPositionSetter = this.vibrationDurationSetter;
                    // globe_key_position shows the value of useSystemSound, the same state whose
                    // Number is compared with 0 below.
                    SettingsItemLayout composable3 = new SettingsItemLayout(11, globeKeyPositionSetter, numbersRowState);
                    prefScope.item("globe_key_position", "preference_with_list_in_dialog", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-175744843, true, composable3));
                }
                MutableState separatedCommaState = this.soundOnKeypress;
                if (((Boolean) ((LazyValue) spaceEnabledState.getValue()).get()).booleanValue()) {
                    prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda2);
                    kotlin.jvm.functions.Function1 separatedCommaSetter = this.vibrationDurationCallback;
                    SettingsItemLayout composable4 = new SettingsItemLayout(12, separatedCommaSetter, separatedCommaState);
                    prefScope.item("separated_comma_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1321701268, true, composable4));
                }
                // comma_key_position needs three things: soundOnKeypress true, useSystemVibration
                // true and useSystemSound holding 0. Example: with both switches on, a value of 0
                // shows the row and 1 hides it. With useSystemVibration off, the row is hidden
                // whatever the number.
                if (((Boolean) ((LazyValue) separatedCommaState.getValue()).get()).booleanValue() && ((Boolean) ((LazyValue) spaceEnabledState.getValue()).get()).booleanValue() && ((Number) ((LazyValue) numbersRowState.getValue()).get()).intValue() == 0) {
                    prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda3);
                    MutableState commaKeyPositionState = this.vibrationDurationState;
                    kotlin.jvm.functions.Function1 commaKeyPositionSetter = this.soundOnKeypressPositionSetter;
                    SettingsItemLayout composable5 = new SettingsItemLayout(13, commaKeyPositionSetter, commaKeyPositionState);
                    prefScope.item("comma_key_position", "preference_with_list_in_dialog", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1475819917, true, composable5));
                }
                // From here on the rows are unconditional: numbers_row_enabled, popup_enabled,
                // additional_symbols_enabled and editor_panel_enabled, each with a divider above
                // it.
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda4);
                MutableState numbersRowEnabled = this.soundOnKeypressPositionState;
                kotlin.jvm.functions.Function1 numbersRowSetter = this.systemSoundPositionSetter;
                SettingsItemLayout composable6 = new SettingsItemLayout(14, numbersRowSetter, numbersRowEnabled);
                prefScope.item("numbers_row_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1343665958, true, composable6));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda5);
                MutableState popupEnabled = this.systemSoundPositionState;
                kotlin.jvm.functions.Function1 popupSetter = this.soundVolumeSetter;
                SettingsItemLayout composable7 = new SettingsItemLayout(15, popupSetter, popupEnabled);
                prefScope.item("popup_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(43590884, true, composable7));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda6);
                MutableState additionalSymbolsEnabled = this.soundVolumeState;
                kotlin.jvm.functions.Function1 additionalSymbolsSetter = this.soundVolumeCallback;
                SettingsItemLayout composable8 = new SettingsItemLayout(16, additionalSymbolsSetter, additionalSymbolsEnabled);
                prefScope.item("additional_symbols_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1256484190, true, composable8));
                prefScope.item(null, "divider", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda7);
                // On this page optionalValue must be a Y_2 and sliderAction an kotlin.jvm.functions.Function1, or these
                // casts throw.
                MutableState editorPanelState = (MutableState) this.optionalValue;
                kotlin.jvm.functions.Function1 editorPanelSetter = (kotlin.jvm.functions.Function1) this.sliderAction;
                SettingsItemLayout composable9 = new SettingsItemLayout(17, editorPanelSetter, editorPanelState);
                prefScope.item("editor_panel_enabled", "preference_with_switch", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1738408032, true, composable9));
                prefScope.item(null, "spacer", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda8);
                prefScope.item(null, "spacer", (kotlin.jvm.functions.Function3) KeyboardComposableSingletons.lambda9);
                return Unit.INSTANCE;
            }
        }
    }
}
