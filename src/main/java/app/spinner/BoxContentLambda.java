package app.spinner;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import app.function.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable function object that re-invokes ColorPickerComposables.gradientSlider with its
 * captured modifier, sizes, padding and content block, using the composer passed to invoke.
 */
public final class BoxContentLambda implements Function2 {
    public final Modifier modifier;
    public final float minWidth;
    public final float minHeight;
    public final float padding;
    public final Function1 contentBlock;
    public final int flags;

    public BoxContentLambda(Modifier modifier, float minWidth, float minHeight, float padding, Function1 contentBlock, int flags) {
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.padding = padding;
        this.contentBlock = contentBlock;
        this.flags = flags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the stored flags before they are converted for the call; the
        // Integer argument is only null-checked.
        int updateChangedFlags = androidx.compose.runtime.w_2.E(this.flags | 1);
        float f = this.padding;
        Function1 function1 = this.contentBlock;
        ColorPickerComposables.gradientSlider(this.modifier, this.minWidth, this.minHeight, f, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
