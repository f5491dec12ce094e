/*
 * Keeps the arguments of a row composable and, when invoked, passes all of them unchanged to
 * UiUtils.WideLayout for kind 0 or to UiUtils.PhoneLayout for any other kind. The two branches
 * differ only in the target, and both layouts take the same enabled, onClick, icon, label and
 * modifier in the same order.
 */
package app.bouncer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.ui.main.UiUtils;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaRow implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Callback onClick;
    public final Callback icon;
    public final Callback label;
    public final Modifier modifier;
    public final int changed;

    public ComposeLambdaRow(boolean enabled, Callback onClick, Callback icon, Callback label, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                // The Integer cast that follows rejects null or non-Integer arguments. The flags
                // come from the stored changed value with its lowest bit set, so 2 becomes 3.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = w_2.E(this.changed | 1);
                Modifier modifier = this.modifier;
                UiUtils.WideLayout(this.enabled, this.onClick, this.icon, this.label, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0, negatives included.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = w_2.E(this.changed | 1);
                Modifier modifier = this.modifier;
                UiUtils.PhoneLayout(this.enabled, this.onClick, this.icon, this.label, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
