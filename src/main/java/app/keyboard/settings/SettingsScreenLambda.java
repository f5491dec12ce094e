/*
 * Runs one of two Compose screens from a single Function2, and which constructor built the
 * instance fixes the target. Both kinds carry the same five MutableState holders and five
 * Function1 callbacks. Kind 0 also holds a Callback and calls
 * SettingsUiUtils.GesturesAndVoiceScreen, while kind 1 holds a PaddingValues and calls
 * SettingsUiUtils.GestureSettingsList. In both cases the change values passed on are derived from
 * the stored flags through w_2.E.
 */
package app.keyboard.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import kotlin.Unit;
import app.settings.ui.SettingsUiUtils;
import androidx.compose.foundation.layout.PaddingValues;

public final class SettingsScreenLambda implements Function2 {
    /**
     * Only the two constructors set it, to 0 or 1; invoke sends every value other than 0 to the
     * kind 1 branch.
     */
    public final int kind;
    public final MutableState enabledState;
    public final MutableState punctuationState;
    public final MutableState swipeState;
    public final MutableState gestureState;
    public final MutableState backspaceState;
    public final Function1 enabledAction;
    public final Function1 punctuationAction;
    public final Function1 swipeAction;
    public final Function1 gestureAction;
    public final Function1 backspaceAction;
    /**
     * Kind 0 passes it through w_2.E as the second change value; kind 1 sets its lowest bit before
     * doing so.
     */
    public final int flags;
    public final Object extra; // Callback or PaddingValues

    // Constructor for kind 0 (without settings key)
    public SettingsScreenLambda(MutableState enabledState, MutableState punctuationState,
            MutableState swipeState, MutableState gestureState, MutableState backspaceState,
            Function1 enabledAction, Function1 punctuationAction,
            Function1 swipeAction, Function1 gestureAction, Function1 backspaceAction,
            Callback callback, int changedFlags, int flags) {
        this.kind = 0;
        this.enabledState = enabledState;
        this.punctuationState = punctuationState;
        this.swipeState = swipeState;
        this.gestureState = gestureState;
        this.backspaceState = backspaceState;
        this.enabledAction = enabledAction;
        this.punctuationAction = punctuationAction;
        this.swipeAction = swipeAction;
        this.gestureAction = gestureAction;
        this.backspaceAction = backspaceAction;
        // Kind 0 stores a Callback here and kind 1 stores a PaddingValues. invoke casts by kind, so
        // this pairing must match the constructor.
        this.extra = callback;
        this.flags = flags;
    }

    // Constructor for kind 1 (with settings key)
    public SettingsScreenLambda(PaddingValues settingsKey, MutableState enabledState,
            MutableState punctuationState, MutableState swipeState, MutableState gestureState, MutableState backspaceState,
            Function1 enabledAction, Function1 punctuationAction,
            Function1 swipeAction, Function1 gestureAction, Function1 backspaceAction,
            int flags) {
        // Takes the PaddingValues first and the states before the callbacks, with no Callback and
        // no second flags argument.
        this.kind = 1;
        this.extra = settingsKey;
        this.enabledState = enabledState;
        this.punctuationState = punctuationState;
        this.swipeState = swipeState;
        this.gestureState = gestureState;
        this.backspaceState = backspaceState;
        this.enabledAction = enabledAction;
        this.punctuationAction = punctuationAction;
        this.swipeAction = swipeAction;
        this.gestureAction = gestureAction;
        this.backspaceAction = backspaceAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composerObj = (Composer) composer;

        switch (kind) {
            case 0: {
                // The first change value is always w_2.E(1), independent of the stored flags.
                int changed = w_2.E(1);
                int changed1 = w_2.E(flags);
                // The cast of extra to Callback relies on the kind 0 constructor having stored one
                // there.
                SettingsUiUtils.GesturesAndVoiceScreen(
                    enabledState, punctuationState, swipeState, gestureState, backspaceState,
                    enabledAction, punctuationAction, swipeAction, gestureAction, backspaceAction,
                    (Callback) extra,
                    composerObj, changed, changed1);
                return Unit.INSTANCE;
            }
            default: { // kind 1
                // OR-ing with 1 sets the lowest bit before w_2.E, so stored flags 0x12 become
                // 0x13, and 0x13 stays 0x13.
                int changed = w_2.E(flags | 1);
                SettingsUiUtils.GestureSettingsList(
                    (PaddingValues) extra,
                    enabledState, punctuationState, swipeState, gestureState, backspaceState,
                    enabledAction, punctuationAction, swipeAction, gestureAction, backspaceAction,
                    composerObj, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
