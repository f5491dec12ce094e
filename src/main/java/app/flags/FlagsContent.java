/*
 * Wraps the full set of flag-screen inputs in a Function2 so they can run as composable content:
 * invoke unpacks the Composer and forwards every stored list and callback to
 * KeyboardUiUtils.AbtFlagsContent. All fields are final, so one instance forwards the same values
 * on every call.
 */
package app.flags;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.keyboard.util.KeyboardUiUtils;
import app.settings2.GetAllAccountsContinuation;
import util.view.IndexedList;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

public final class FlagsContent implements Function2 {
    public final GetAllAccountsContinuation flagsState;
    public final IndexedList lastEditedFlags;
    public final IndexedList booleanFlags;
    public final IndexedList floatFlags;
    public final IndexedList integerFlags;
    public final IndexedList longFlags;
    public final Function2 onBooleanChange;
    public final Function2 onFloatChange;
    public final Function2 onIntegerChange;
    public final Function2 onLongChange;
    public final Function2 onStringChange;
    public final Callback onReset;
    public final String title;
    public final Function1 onFlagEdited;
    public final Callback onDismiss;
    public final int revision;

    public FlagsContent(GetAllAccountsContinuation flagsState, IndexedList lastEditedFlags, IndexedList booleanFlags, IndexedList floatFlags, IndexedList integerFlags, IndexedList longFlags, Function2 onBooleanChange, Function2 onFloatChange, Function2 onIntegerChange, Function2 onLongChange, Function2 onStringChange, Callback onReset, String title, Function1 onFlagEdited, Callback onDismiss, int flags, int revision) {
        this.flagsState = flagsState;
        this.lastEditedFlags = lastEditedFlags;
        this.booleanFlags = booleanFlags;
        this.floatFlags = floatFlags;
        this.integerFlags = integerFlags;
        this.longFlags = longFlags;
        this.onBooleanChange = onBooleanChange;
        this.onFloatChange = onFloatChange;
        this.onIntegerChange = onIntegerChange;
        this.onLongChange = onLongChange;
        this.onStringChange = onStringChange;
        this.onReset = onReset;
        this.title = title;
        this.onFlagEdited = onFlagEdited;
        this.onDismiss = onDismiss;
        this.revision = revision;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int currentRevision = revision;
        // The first mask passed on is w_2.E applied to the constant 1 and the second is w_2.E
        // applied to revision, so the changed value the caller supplied does not reach
        // AbtFlagsContent.
        int updatedFlags = w_2.E(1);
        int updatedRevision = w_2.E(currentRevision);
        Function1 onFlagEdited = this.onFlagEdited;
        Callback onDismiss = this.onDismiss;
        // Arguments follow the constructor's order, with the composer placed before the two masks,
        // and that order has to match AbtFlagsContent's parameter list.
        KeyboardUiUtils.AbtFlagsContent(this.flagsState, this.lastEditedFlags, this.booleanFlags, this.floatFlags, this.integerFlags, this.longFlags, this.onBooleanChange, this.onFloatChange, this.onIntegerChange, this.onLongChange, this.onStringChange, this.onReset, this.title, onFlagEdited, onDismiss, composer, updatedFlags, updatedRevision);
        return Unit.INSTANCE;
    }
}
