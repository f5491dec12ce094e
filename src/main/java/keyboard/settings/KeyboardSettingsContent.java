/*
 * Captures a full set of keyboard appearance states, readers and writers and, when invoked with a
 * Composer, replays them in one fixed order to a SettingsUiUtils composable. Which composable runs
 * depends only on which constructor built the object, because that choice fixes both mode and the
 * runtime type of owner. The class reads none of the forwarded values itself. Its only work in
 * invoke is the owner cast, the branch choice and building the flag values that go after the
 * composer.
 */
package keyboard.settings;

import kotlin.Unit;
import app.function.Callback;
import app.function.Function1;
import kotlin.jvm.functions.Function2;
import app.settings.ui.SettingsUiUtils;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

/**
 * Captures everything at construction so invoke can repeat the same appearance call later. Every
 * flag invoke passes comes from changedFlags or a constant, so the changedObject given to invoke
 * has no effect on the call.
 */
public final class KeyboardSettingsContent implements Function2 {
    /**
     * The constructors set this to 1 when the owner is a PaddingValues and to 0 when it is a
     * Callback. invoke casts owner according to this value, so mode and owner type must always
     * match.
     */
    public final int mode;
    /**
     * Typed as Object because it holds a PaddingValues in mode 1 and a Callback in mode 0.
     */
    public final Object owner;

    /**
     * The same FlagProvider instance is handed on to whichever composable runs; nothing in this
     * class calls it.
     */
    public final FlagProvider isPercentMode;
    /**
     * The MutableState fields from here through keyboardMinState are forwarded positionally in
     * declaration order. Because they all share one type, swapping two of them still compiles but
     * routes a state to the wrong parameter of the target call.
     */
    public final MutableState portraitHeightState;
    public final MutableState portraitPercentState;
    public final MutableState portraitSystemPaddingsState;
    public final MutableState portraitHorizontalPaddingState;
    public final MutableState portraitVerticalPaddingState;
    public final MutableState landscapeHeightState;
    public final MutableState landscapePercentState;
    public final MutableState landscapeSystemPaddingsState;
    public final MutableState landscapeHorizontalPaddingState;
    public final MutableState landscapeVerticalPaddingState;
    public final MutableState textScaleState;
    public final MutableState oneHandState;
    public final MutableState gesturePreviewState;
    public final MutableState navigationBackgroundState;
    public final MutableState keyboardAnchorState;
    public final MutableState keyboardRangeState;
    public final MutableState keyboardMinState;
    /**
     * Passed right after keyboardMinState in both calls. It is the only boolean in either argument
     * list.
     */
    public final boolean percentEnabled;

    /**
     * Readers are Function1 and writers are Callback. Each writer follows its reader in the
     * forwarded order. The system, one-hand, gesture-preview and navigation readers have no
     * writer, so the next argument after each of them is the following reader.
     */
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
     * Stored by both constructors and captured once, then reused unchanged on every invoke. Mode 0
     * passes a value derived from it as the final argument. Mode 1 passes a value derived from it
     * with bit 0 forced on.
     */
    public final int changedFlags;

    /**
     * List-form constructor. It fixes mode to 1 and keeps owner as the PaddingValues that
     * AppearanceList later receives as its first argument.
     */
    public KeyboardSettingsContent(PaddingValues owner, FlagProvider isPercentMode, MutableState portraitHeightState, MutableState portraitPercentState, MutableState portraitSystemPaddingsState, MutableState portraitHorizontalPaddingState, MutableState portraitVerticalPaddingState, MutableState landscapeHeightState, MutableState landscapePercentState, MutableState landscapeSystemPaddingsState, MutableState landscapeHorizontalPaddingState, MutableState landscapeVerticalPaddingState, MutableState textScaleState, MutableState oneHandState, MutableState gesturePreviewState, MutableState navigationBackgroundState, MutableState keyboardAnchorState, MutableState keyboardRangeState, MutableState keyboardMinState, boolean percentEnabled, Function1 portraitHeightReader, Callback portraitHeightWriter, Function1 portraitPercentReader, Callback portraitPercentWriter, Function1 portraitSystemReader, Function1 portraitHorizontalReader, Callback portraitHorizontalWriter, Function1 portraitVerticalReader, Callback portraitVerticalWriter, Function1 landscapeHeightReader, Callback landscapeHeightWriter, Function1 landscapePercentReader, Callback landscapePercentWriter, Function1 landscapeSystemReader, Function1 landscapeHorizontalReader, Callback landscapeHorizontalWriter, Function1 landscapeVerticalReader, Callback landscapeVerticalWriter, Function1 textScaleReader, Callback textScaleWriter, Function1 oneHandReader, Function1 gesturePreviewReader, Function1 navigationReader, int changedFlags) {
        this.mode = 1;
        this.owner = owner;
        this.isPercentMode = isPercentMode;
        this.portraitHeightState = portraitHeightState;
        this.portraitPercentState = portraitPercentState;
        this.portraitSystemPaddingsState = portraitSystemPaddingsState;
        this.portraitHorizontalPaddingState = portraitHorizontalPaddingState;
        this.portraitVerticalPaddingState = portraitVerticalPaddingState;
        this.landscapeHeightState = landscapeHeightState;
        this.landscapePercentState = landscapePercentState;
        this.landscapeSystemPaddingsState = landscapeSystemPaddingsState;
        this.landscapeHorizontalPaddingState = landscapeHorizontalPaddingState;
        this.landscapeVerticalPaddingState = landscapeVerticalPaddingState;
        this.textScaleState = textScaleState;
        this.oneHandState = oneHandState;
        this.gesturePreviewState = gesturePreviewState;
        this.navigationBackgroundState = navigationBackgroundState;
        this.keyboardAnchorState = keyboardAnchorState;
        this.keyboardRangeState = keyboardRangeState;
        this.keyboardMinState = keyboardMinState;
        this.percentEnabled = percentEnabled;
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
        this.changedFlags = changedFlags;
    }

    /**
     * Screen-form constructor: sets mode 0 and stores callback as owner, which invoke later casts
     * to Callback and passes after navigationReader to AppearanceScreen. Apart from mode and
     * owner, every field is filled from the same-named parameter exactly as the list-form
     * constructor fills it, so the two forms differ only in the target call.
     */
    public KeyboardSettingsContent(FlagProvider isPercentMode, MutableState portraitHeightState, MutableState portraitPercentState, MutableState portraitSystemPaddingsState, MutableState portraitHorizontalPaddingState, MutableState portraitVerticalPaddingState, MutableState landscapeHeightState, MutableState landscapePercentState, MutableState landscapeSystemPaddingsState, MutableState landscapeHorizontalPaddingState, MutableState landscapeVerticalPaddingState, MutableState textScaleState, MutableState oneHandState, MutableState gesturePreviewState, MutableState navigationBackgroundState, MutableState keyboardAnchorState, MutableState keyboardRangeState, MutableState keyboardMinState, boolean percentEnabled, Function1 portraitHeightReader, Callback portraitHeightWriter, Function1 portraitPercentReader, Callback portraitPercentWriter, Function1 portraitSystemReader, Function1 portraitHorizontalReader, Callback portraitHorizontalWriter, Function1 portraitVerticalReader, Callback portraitVerticalWriter, Function1 landscapeHeightReader, Callback landscapeHeightWriter, Function1 landscapePercentReader, Callback landscapePercentWriter, Function1 landscapeSystemReader, Function1 landscapeHorizontalReader, Callback landscapeHorizontalWriter, Function1 landscapeVerticalReader, Callback landscapeVerticalWriter, Function1 textScaleReader, Callback textScaleWriter, Function1 oneHandReader, Function1 gesturePreviewReader, Function1 navigationReader, Callback callback, int defaultFlags, int changedFlags) {
        this.mode = 0;
        this.isPercentMode = isPercentMode;
        this.portraitHeightState = portraitHeightState;
        this.portraitPercentState = portraitPercentState;
        this.portraitSystemPaddingsState = portraitSystemPaddingsState;
        this.portraitHorizontalPaddingState = portraitHorizontalPaddingState;
        this.portraitVerticalPaddingState = portraitVerticalPaddingState;
        this.landscapeHeightState = landscapeHeightState;
        this.landscapePercentState = landscapePercentState;
        this.landscapeSystemPaddingsState = landscapeSystemPaddingsState;
        this.landscapeHorizontalPaddingState = landscapeHorizontalPaddingState;
        this.landscapeVerticalPaddingState = landscapeVerticalPaddingState;
        this.textScaleState = textScaleState;
        this.oneHandState = oneHandState;
        this.gesturePreviewState = gesturePreviewState;
        this.navigationBackgroundState = navigationBackgroundState;
        this.keyboardAnchorState = keyboardAnchorState;
        this.keyboardRangeState = keyboardRangeState;
        this.keyboardMinState = keyboardMinState;
        this.percentEnabled = percentEnabled;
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
        this.owner = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The switch on mode picks the target composable, each branch makes exactly one call, and both
     * branches return Unit.INSTANCE, so callers get no result back.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any mode other than 0 falls to the default branch, which casts owner to PaddingValues. A
        // Callback owner there would throw ClassCastException.
        int i = this.mode;
        // The composer cast is shared by both branches. composerObject must be a Composer, or
        // invoke throws before either branch runs.
        Composer composer = (Composer) composerObject;
        switch (i) {
            case 0:
                // Mode 0 builds two flag arguments for AppearanceScreen: E applied to the constant
                // 1, then E applied to changedFlags, passed in that order after the composer.
                int changed = w_2.E(1);
                int changed1 = w_2.E(this.changedFlags);
                FlagProvider percentMode = this.isPercentMode;
                Function1 navigationReader = this.navigationReader;
                // The owner cast runs before the call, so an owner that is not a Callback fails
                // here with ClassCastException and AppearanceScreen never runs.
                Callback callback = (Callback) this.owner;
                // Arguments follow field declaration order from isPercentMode to navigationReader,
                // then the Callback, the composer and the two flag values. This order must match
                // AppearanceScreen's parameters exactly, since most neighbouring arguments share a
                // type.
                SettingsUiUtils.AppearanceScreen(percentMode, this.portraitHeightState, this.portraitPercentState, this.portraitSystemPaddingsState, this.portraitHorizontalPaddingState, this.portraitVerticalPaddingState, this.landscapeHeightState, this.landscapePercentState, this.landscapeSystemPaddingsState, this.landscapeHorizontalPaddingState, this.landscapeVerticalPaddingState, this.textScaleState, this.oneHandState, this.gesturePreviewState, this.navigationBackgroundState, this.keyboardAnchorState, this.keyboardRangeState, this.keyboardMinState, this.percentEnabled, this.portraitHeightReader, this.portraitHeightWriter, this.portraitPercentReader, this.portraitPercentWriter, this.portraitSystemReader, this.portraitHorizontalReader, this.portraitHorizontalWriter, this.portraitVerticalReader, this.portraitVerticalWriter, this.landscapeHeightReader, this.landscapeHeightWriter, this.landscapePercentReader, this.landscapePercentWriter, this.landscapeSystemReader, this.landscapeHorizontalReader, this.landscapeHorizontalWriter, this.landscapeVerticalReader, this.landscapeVerticalWriter, this.textScaleReader, this.textScaleWriter, this.oneHandReader, this.gesturePreviewReader, navigationReader, callback, composer, changed, changed1);
                return Unit.INSTANCE;
            default:
                // Example: changedFlags 6 becomes 6 | 1 = 7 before E is applied, while a value
                // with bit 0 already set, such as 7, stays 7.
                int changed2 = w_2.E(this.changedFlags | 1);
                FlagProvider percentMode2 = this.isPercentMode;
                Function1 gesturePreviewReader = this.gesturePreviewReader;
                Function1 navigationReader2 = this.navigationReader;
                // The PaddingValues owner goes first, then the same argument sequence as the mode-0
                // call without the trailing callback. Only one combined flags value is passed
                // here.
                SettingsUiUtils.AppearanceList((PaddingValues) this.owner, percentMode2, this.portraitHeightState, this.portraitPercentState, this.portraitSystemPaddingsState, this.portraitHorizontalPaddingState, this.portraitVerticalPaddingState, this.landscapeHeightState, this.landscapePercentState, this.landscapeSystemPaddingsState, this.landscapeHorizontalPaddingState, this.landscapeVerticalPaddingState, this.textScaleState, this.oneHandState, this.gesturePreviewState, this.navigationBackgroundState, this.keyboardAnchorState, this.keyboardRangeState, this.keyboardMinState, this.percentEnabled, this.portraitHeightReader, this.portraitHeightWriter, this.portraitPercentReader, this.portraitPercentWriter, this.portraitSystemReader, this.portraitHorizontalReader, this.portraitHorizontalWriter, this.portraitVerticalReader, this.portraitVerticalWriter, this.landscapeHeightReader, this.landscapeHeightWriter, this.landscapePercentReader, this.landscapePercentWriter, this.landscapeSystemReader, this.landscapeHorizontalReader, this.landscapeHorizontalWriter, this.landscapeVerticalReader, this.landscapeVerticalWriter, this.textScaleReader, this.textScaleWriter, this.oneHandReader, gesturePreviewReader, navigationReader2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
