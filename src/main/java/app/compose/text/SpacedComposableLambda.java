/*
 * Replays one of two composable calls that take two ints, a flag value and a Modifier when invoked
 * with a Composer. Neither branch derives its flags from the stored fields. Kind 0 passes w_2.E(1)
 * to UiHelpers.renderTitleRow, and kind 1 passes w_2.E(7) to CommonUtils.LayoutContainer.
 */
package app.compose.text;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.common.helpers.CommonUtils;
import app.ui.settings.UiHelpers;

import androidx.compose.ui.Modifier;

public final class SpacedComposableLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ int size;
    public final /* synthetic */ Modifier style;
    public final /* synthetic */ int offset;

    /**
     * Instances built here take the case 0 branch of invoke; the argument order is size, offset,
     * then modifier.
     */
    public /* synthetic */ SpacedComposableLambda(int size, int offset, Modifier composeModifier, int kind) {
        this.kind = 0;
        this.size = size;
        this.offset = offset;
        this.style = composeModifier;
    }

    /**
     * Instances built here take the default branch of invoke; the int that follows the Modifier is
     * stored as offset.
     */
    public /* synthetic */ SpacedComposableLambda(int size, Modifier composeModifier, int kind, int offset) {
        this.kind = 1;
        this.size = size;
        this.style = composeModifier;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(1);
                UiHelpers.renderTitleRow(this.size, this.offset, flags, composer, this.style);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(7);
                CommonUtils.LayoutContainer(this.size, flags, this.offset, composer, this.style);
                return Unit.INSTANCE;
            }
        }
    }
}
