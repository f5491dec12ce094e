/*
 * Wraps five MutableState holders and five Function1 callbacks in a three-argument function that
 * Compose calls with a PaddingValues, the Composer and an int bitmask. invoke first fills in a
 * missing change bit for the PaddingValues. It then either skips the group or hands every stored
 * value, unchanged and in one fixed order, to SettingsUiUtils.GestureSettingsList.
 */
package app.keyboard.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.function.Function1;
import app.function.ThreeArgFunction;
import kotlin.Unit;
import app.settings.ui.SettingsUiUtils;
import androidx.compose.foundation.layout.PaddingValues;

// Composable wrapper that shows the gesture settings list for the given settings key.
public final class SettingsColumnLambda implements kotlin.jvm.functions.Function3 {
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
     * Takes the five callbacks before the five states, which is the reverse of the field order, so
     * callers must pass arguments in this order.
     */
    public SettingsColumnLambda(Function1 enabledAction, Function1 punctuationAction,
            Function1 swipeAction, Function1 gestureAction, Function1 backspaceAction,
            MutableState enabledState, MutableState punctuationState, MutableState swipeState,
            MutableState gestureState, MutableState backspaceState) {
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
    }

    // invoke(settingsKey, composer, flags)
    @Override
    public Object invoke(Object settingsKey, Object composer, Object flags) {
        PaddingValues key = (PaddingValues) settingsKey;
        Composer composerObj = (Composer) composer;
        int flagsVal = ((Number) flags).intValue();

        // When bits 0x02 and 0x04 are both clear, one of them is filled from composerObj.changed(key): 4
        // if it returns true, else 2.
        if ((flagsVal & 6) == 0) {
            flagsVal |= composerObj.changed(key) ? 4 : 2;
        }

        // Skips only when the flags masked with 0x13 equal 0x12 (bit 0x10 set, 0x02 set, 0x01
        // clear) and the composer reports skipping. Example: flags 16 with changed(key) false
        // become 18, and 18 & 0x13 is 18, so the group may skip. With changed(key) true they
        // become 20, and 20 & 0x13 is 16, so the list is drawn.
        if ((flagsVal & 0x13) == 18 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            // Keeps only bits 0x02, 0x04 and 0x08 for the callee, so 20 is passed on as 4 and 18
            // as 2.
            int changed = flagsVal & 0xe;
            SettingsUiUtils.GestureSettingsList(
                key, enabledState, punctuationState, swipeState, gestureState, backspaceState,
                enabledAction, punctuationAction, swipeAction, gestureAction, backspaceAction,
                composerObj, changed);
        }
        return Unit.INSTANCE;
    }
}
