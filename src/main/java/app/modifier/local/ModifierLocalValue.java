/*
 * Holds one value for a single key in a snapshot MutableState. Reads go through get and writes
 * through setLocalValue, and both reject any other key with a failed check.
 */
package app.modifier.local;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.internal.InlineClassHelperKt;


public final class ModifierLocalValue extends ModifierLocalMap {
    public final FunctionHolder key;
    public final MutableState valueState;

    public ModifierLocalValue(FunctionHolder key) {
        this.key = key;
        // Starts as null. With structural equality, setting a value equal to the current one is
        // not recorded as a change.
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object get(FunctionHolder functionHolder) {
        if (functionHolder != this.key) {
            InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        Object value = ((MutableState) this.valueState).getValue();
        // Until setLocalValue has run, get returns null.
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * The key is checked before the write, so a mismatched key never touches the state.
     */
    public final void setLocalValue(FunctionHolder functionHolder, Object value) {
        if (functionHolder != this.key) {
            InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        ((MutableState) this.valueState).setValue(value);
    }

    @Override
    public final boolean contains(FunctionHolder functionHolder) {
        return functionHolder == this.key;
    }
}
