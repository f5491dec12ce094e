package app.modifier.local;

import app.ui.layout.ProvidedLocals;
import app.ui.layout.ProvidingModifier;
import app.ui.layout.ProvidedValue;

import androidx.compose.runtime.MutableState;

import app.checks.Preconditions;
import paint.PaintUtils;

/**
 * Provides only ProvidedLocals.LOCAL. Each get reads local's state afresh, so local must be set
 * before the first read.
 */
public final class LocalReadScope extends PaintUtils {
    public ProvidingModifier local;

    @Override
    public final Object get(FunctionHolder functionHolder) {
        if (functionHolder != ProvidedLocals.LOCAL) {
            Preconditions.failCheck("Check failed.");
        }
        return (ProvidedValue) ((MutableState) this.local.valueState).getValue();
    }

    @Override
    public final boolean contains(FunctionHolder functionHolder) {
        return functionHolder == ProvidedLocals.LOCAL;
    }
}
