/*
 * Composable callback that takes a Composer and an Integer and renders one of two screens chosen
 * by kind. Kind 0 calls UiHelpers.renderList with a Modifier, a State and PaddingValues. Any other
 * kind calls UiHelpers.renderImeSetup with a WizardStateModel, an OrientationHelper and a
 * Function0. The three Object fields take different types per kind, so arguments meant for the
 * other kind fail with ClassCastException.
 */
package app.widget.flow;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import kotlin.Unit;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import app.orientation.OrientationHelper;

import app.ui.helpers.UiHelpers;

import wizard.WizardStateModel;

public final class WidgetInvokeFunction implements Function2 {
    public final int kind;
    public final Object scope;
    public final Object state;
    public final Object callback;

    /**
     * The fourth int argument is not stored.
     */
    public WidgetInvokeFunction(Object scope, Object state, Object callback, int unused, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        switch (kind) {
            case 0:
                {
                    int bits = w_2.E(1);
                    UiHelpers.renderList((Modifier) scope, (State) state, (PaddingValues) callback, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int bits = w_2.E(9);
                    UiHelpers.renderImeSetup((WizardStateModel) scope, (OrientationHelper) state, (kotlin.jvm.functions.Function0) callback, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }
}
