/*
 * Composable body that lays out the flags screen. Unless Compose can skip it, it renders one
 * UiHelpers.renderIconButton with top-and-bottom window insets. That button's content is a
 * FlagItemContent built from the state holder and five callbacks this object holds.
 */
package app.flags;

import androidx.compose.runtime.Composer;

import app.editor.compose.WindowInsetsSides;
import app.function.Function2;
import app.function.ThreeArgFunction;
import app.settings2.GetAllAccountsContinuation;
import app.ui.helpers.UiHelpers;

import composables.ComposableLambdas;

import kotlin.Unit;
/**
 * Holds its inputs unchanged and forwards all of them to FlagItemContent on each composition that
 * is not skipped; invoke2 never reads its first argument.
 */
public final class ScreenContent implements ThreeArgFunction {
    public final GetAllAccountsContinuation stateHolder;
    public final Function2 onEdit;
    public final Function2 onDelete;
    public final Function2 onSelect;
    public final Function2 onClose;
    public final Function2 onRefresh;

    public ScreenContent(GetAllAccountsContinuation settingsStateHolder, Function2 onEdit, Function2 onDelete, Function2 onSelect, Function2 onClose, Function2 onRefresh) {
        this.stateHolder = settingsStateHolder;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke2(Object scope, Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WindowInsetsSides windowInsetsSidesTopAndBottom = WindowInsetsSides.TOP_AND_BOTTOM;
            Function2 onClose = this.onClose;
            Function2 onRefresh = this.onRefresh;
            GetAllAccountsContinuation settingsStateHolder = this.stateHolder;
            Function2 onEdit = this.onEdit;
            Function2 onDelete = this.onDelete;
            Function2 onSelect = this.onSelect;
            // The content lambda is wrapped through ComposableLambdas.composableLambda with a
            // fixed key and the current composer, and the trailing numbers are passed as they
            // stand.
            UiHelpers.renderIconButton(null, windowInsetsSidesTopAndBottom, 0.0f, ComposableLambdas.composableLambda(-971626016, new FlagItemContent(settingsStateHolder, onEdit, onDelete, onSelect, onClose, onRefresh), composer), composer, 3120, 5);
        }
        // Returns Unit whether the body was skipped or rendered.
        return Unit.INSTANCE;
    }
}
