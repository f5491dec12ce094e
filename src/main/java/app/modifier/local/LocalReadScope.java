/*
 * A local map tied to the single key ProvidedLocals.LOCAL. Its value is read from the valueState
 * of the attached ProvidingModifier, and asking for any other key fails the check.
 */
package app.modifier.local;

import app.ui.layout.ProvidedLocals;
import app.ui.layout.ProvidingModifier;
import app.ui.layout.ProvidedValue;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.internal.InlineClassHelperKt;
import paint.PaintUtils;

public final class LocalReadScope extends PaintUtils {
    /**
     * Must be assigned before get is called, because get reads its valueState directly.
     */
    public ProvidingModifier local;

    @Override
    public final Object get(FunctionHolder functionHolder) {
        if (functionHolder != ProvidedLocals.LOCAL) {
            InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        return (ProvidedValue) ((MutableState) this.local.valueState).getValue();
    }

    @Override
    public final boolean contains(FunctionHolder functionHolder) {
        // Matches by identity, so only the exact LOCAL holder counts.
        return functionHolder == ProvidedLocals.LOCAL;
    }
}
