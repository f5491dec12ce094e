/*
 * Keeps the arguments of UiUtils.ResponsiveLayout and passes them all to it in field order when
 * invoked, with flags built from the constant 49.
 */
package app.bouncer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.compose.screens.SnackbarState;

import app.ui.main.UiUtils;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaToggle implements Function2 {
    public final boolean enabled;
    public final SnackbarState colors;
    public final Callback onClick;
    public final Callback onLongClick;
    public final Callback onDismiss;
    public final Modifier shape;

    /**
     * The constructor stores its arguments for a later invoke; none is checked for null here.
     */
    public ComposeLambdaToggle(boolean enabled, SnackbarState colors, Callback onClick, Callback onLongClick, Callback onDismiss, Modifier shape, int changed) {
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer cast that follows throws ClassCastException for other types and
        // NullPointerException for null; the value itself is not used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Every instance passes the same flags, since they come from the constant 49 alone.
        int flags = w_2.E(49);
        Callback callback = this.onDismiss;
        Modifier modifierCompanion = this.shape;
        UiUtils.ResponsiveLayout(this.enabled, this.colors, this.onClick, this.onLongClick, callback, modifierCompanion, composer, flags);
        return Unit.INSTANCE;
    }
}
