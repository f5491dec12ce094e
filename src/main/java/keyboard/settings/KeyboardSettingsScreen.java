/*
 * Adapts captured appearance states, readers and writers into a three-argument composable body.
 * The only per-call input is the PaddingValues. Its changed status is folded into the mask, the
 * mask decides whether the whole call can be skipped, and only the low bits for that argument are
 * passed on. Every other argument comes from fields set once in the constructor, so repeated
 * invocations differ only in the PaddingValues, the composer and the mask.
 */
package keyboard.settings;

import kotlin.Unit;
import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import app.settings.ui.SettingsUiUtils;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

/**
 * Takes a PaddingValues, a Composer and an int flags value, then forwards every captured appearance state
 * and reader/writer to AppearanceList.
 */
public final class KeyboardSettingsScreen implements ThreeArgFunction {
    /**
     * Every field is final and set only by the constructor, so each invoke2 passes the same
     * references.
     */
    public final FlagProvider isPercentMode;
    public final MutableState portraitHeightState;
    public final MutableState portraitPercentState;
    public final MutableState portraitSystemPaddingsState;
    public final MutableState portraitHorizontalState;
    public final MutableState portraitVerticalState;
    public final MutableState landscapeHeightState;
    public final MutableState landscapePercentState;
    public final MutableState landscapeSystemPaddingsState;
    public final MutableState landscapeHorizontalState;
    public final MutableState landscapeVerticalState;
    public final MutableState textScaleState;
    public final MutableState oneHandState;
    public final MutableState gesturePreviewState;
    public final MutableState navigationBackgroundState;
    /**
     * oneHandEnabled, keyboardAnchorState, keyboardPaddingState and oneHandModeOn fill the
     * AppearanceList positions that KeyboardSettingsContent fills with keyboardAnchorState,
     * keyboardRangeState, keyboardMinState and percentEnabled. Position in the call, not the field
     * name, decides which parameter receives each value.
     */
    public final MutableState oneHandEnabled;

    public final MutableState keyboardAnchorState;
    public final MutableState keyboardPaddingState;
    public final boolean oneHandModeOn;

    public final Function1 portraitHeightReader;
    public final Callback portraitHeightWriter;
    public final Function1 portraitPercentReader;
    public final Callback portraitPercentWriter;
    public final Function1 portraitSystemReader;
    public final Function1 portraitHorizontalReader;
    public final Callback portraitHorizontalWriter;
    public final Function1 portraitVerticalReader;
    public final Callback portraitVerticalWriter;
    public final Function1 landscapeHeightReader;
    public final Callback landscapeHeightWriter;
    public final Function1 landscapePercentReader;
    public final Callback landscapePercentWriter;
    public final Function1 landscapeSystemReader;
    public final Function1 landscapeHorizontalReader;
    public final Callback landscapeHorizontalWriter;
    public final Function1 landscapeVerticalReader;
    public final Callback landscapeVerticalWriter;
    public final Function1 textScaleReader;
    public final Callback textScaleWriter;
    public final Function1 oneHandReader;
    public final Function1 gesturePreviewReader;
    public final Function1 navigationReader;

    /**
     * Each parameter goes to the same-named field, and the field order matches the order in which
     * invoke2 forwards them.
     */
    public KeyboardSettingsScreen(FlagProvider isPercentMode, MutableState portraitHeightState, MutableState portraitPercentState, MutableState portraitSystemPaddingsState, MutableState portraitHorizontalState, MutableState portraitVerticalState, MutableState landscapeHeightState, MutableState landscapePercentState, MutableState landscapeSystemPaddingsState, MutableState landscapeHorizontalState, MutableState landscapeVerticalState, MutableState textScaleState, MutableState oneHandState, MutableState gesturePreviewState, MutableState navigationBackgroundState, MutableState oneHandEnabled, MutableState keyboardAnchorState, MutableState keyboardPaddingState, boolean oneHandModeOn, Function1 portraitHeightReader, Callback portraitHeightWriter, Function1 portraitPercentReader, Callback portraitPercentWriter, Function1 portraitSystemReader, Function1 portraitHorizontalReader, Callback portraitHorizontalWriter, Function1 portraitVerticalReader, Callback portraitVerticalWriter, Function1 landscapeHeightReader, Callback landscapeHeightWriter, Function1 landscapePercentReader, Callback landscapePercentWriter, Function1 landscapeSystemReader, Function1 landscapeHorizontalReader, Callback landscapeHorizontalWriter, Function1 landscapeVerticalReader, Callback landscapeVerticalWriter, Function1 textScaleReader, Callback textScaleWriter, Function1 oneHandReader, Function1 gesturePreviewReader, Function1 navigationReader) {
        this.isPercentMode = isPercentMode;
        this.portraitHeightState = portraitHeightState;
        this.portraitPercentState = portraitPercentState;
        this.portraitSystemPaddingsState = portraitSystemPaddingsState;
        this.portraitHorizontalState = portraitHorizontalState;
        this.portraitVerticalState = portraitVerticalState;
        this.landscapeHeightState = landscapeHeightState;
        this.landscapePercentState = landscapePercentState;
        this.landscapeSystemPaddingsState = landscapeSystemPaddingsState;
        this.landscapeHorizontalState = landscapeHorizontalState;
        this.landscapeVerticalState = landscapeVerticalState;
        this.textScaleState = textScaleState;
        this.oneHandState = oneHandState;
        this.gesturePreviewState = gesturePreviewState;
        this.navigationBackgroundState = navigationBackgroundState;
        this.oneHandEnabled = oneHandEnabled;
        this.keyboardAnchorState = keyboardAnchorState;
        this.keyboardPaddingState = keyboardPaddingState;
        this.oneHandModeOn = oneHandModeOn;
        this.portraitHeightReader = portraitHeightReader;
        this.portraitHeightWriter = portraitHeightWriter;
        this.portraitPercentReader = portraitPercentReader;
        this.portraitPercentWriter = portraitPercentWriter;
        this.portraitSystemReader = portraitSystemReader;
        this.portraitHorizontalReader = portraitHorizontalReader;
        this.portraitHorizontalWriter = portraitHorizontalWriter;
        this.portraitVerticalReader = portraitVerticalReader;
        this.portraitVerticalWriter = portraitVerticalWriter;
        this.landscapeHeightReader = landscapeHeightReader;
        this.landscapeHeightWriter = landscapeHeightWriter;
        this.landscapePercentReader = landscapePercentReader;
        this.landscapePercentWriter = landscapePercentWriter;
        this.landscapeSystemReader = landscapeSystemReader;
        this.landscapeHorizontalReader = landscapeHorizontalReader;
        this.landscapeHorizontalWriter = landscapeHorizontalWriter;
        this.landscapeVerticalReader = landscapeVerticalReader;
        this.landscapeVerticalWriter = landscapeVerticalWriter;
        this.textScaleReader = textScaleReader;
        this.textScaleWriter = textScaleWriter;
        this.oneHandReader = oneHandReader;
        this.gesturePreviewReader = gesturePreviewReader;
        this.navigationReader = navigationReader;
    }

    /**
     * keyObject must be a PaddingValues and composerObject a Composer, and changedObject must be a
     * Number, or the casts below throw before anything is composed.
     */
    @Override
    public final Object invoke2(Object keyObject, Object composerObject, Object changedObject) {
        PaddingValues settingsKey = (PaddingValues) keyObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the status of the PaddingValues is not yet
        // known, so it is set here: 4 if the composer reports it changed, otherwise 2. A caller
        // that already set either bit keeps its value.
        if ((intValue & 6) == 0) intValue |= composer.changed(settingsKey) ? 4 : 2;
        // Skips only when bit 0 is clear, bits 1-2 equal 2 and bit 4 is set, and the composer
        // allows skipping. Example: incoming 16 with an unchanged PaddingValues gives 18, and 18 &
        // 19 = 18, so it skips. A changed one gives 20, and 20 & 19 = 16, so AppearanceList runs.
        // Incoming 17 gives 19, which never equals 18.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Arguments follow field order with the PaddingValues first and the composer and mask
            // last. intValue & 14 keeps only bits 1 to 3, so 20 becomes 4 and 18 becomes 2, and
            // bits 0 and 4 are not passed on.
            SettingsUiUtils.AppearanceList(settingsKey, this.isPercentMode, this.portraitHeightState, this.portraitPercentState, this.portraitSystemPaddingsState, this.portraitHorizontalState, this.portraitVerticalState, this.landscapeHeightState, this.landscapePercentState, this.landscapeSystemPaddingsState, this.landscapeHorizontalState, this.landscapeVerticalState, this.textScaleState, this.oneHandState, this.gesturePreviewState, this.navigationBackgroundState, this.oneHandEnabled, this.keyboardAnchorState, this.keyboardPaddingState, this.oneHandModeOn, this.portraitHeightReader, this.portraitHeightWriter, this.portraitPercentReader, this.portraitPercentWriter, this.portraitSystemReader, this.portraitHorizontalReader, this.portraitHorizontalWriter, this.portraitVerticalReader, this.portraitVerticalWriter, this.landscapeHeightReader, this.landscapeHeightWriter, this.landscapePercentReader, this.landscapePercentWriter, this.landscapeSystemReader, this.landscapeHorizontalReader, this.landscapeHorizontalWriter, this.landscapeVerticalReader, this.landscapeVerticalWriter, this.textScaleReader, this.textScaleWriter, this.oneHandReader, this.gesturePreviewReader, this.navigationReader, composer, intValue & 14);
        }
        // The same Unit.INSTANCE is returned on both the skip path and the call path.
        return Unit.INSTANCE;
    }
}
