/*
 * Re-runs X6.c_2.f with values captured at construction and the composer passed to invoke. The
 * field names do not match their contents: $imagePath holds the Modifier, $modifier holds the
 * WindowInsetsSides and $$dirty holds the float, and they are passed in that order.
 */
package app.editor.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that calls the section card (X6.c_2.f) again with the captured arguments and the
 * composer it is given.
 */
public final class ContentRenderLambda implements Function2 {
    /**
     * Passed through untouched as the last argument. $$default is the value that gets bit 0 set
     * and goes through w_2.E.
     */
    public final int $$changed;
    public final Modifier $imagePath;
    public final int $$default;
    public final WindowInsetsSides $modifier;
    public final float $$dirty;
    public final ComposableLambdaImpl this$0;

    public ContentRenderLambda(Modifier composeModifier, WindowInsetsSides sides, float f, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.$imagePath = composeModifier;
        this.$modifier = sides;
        this.$$dirty = f;
        this.this$0 = composableLambda;
        this.$$default = i;
        this.$$changed = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before w_2.E, so a captured $$default of 6 enters w_2.E as 7. Its result is
        // the sixth argument. The incoming Integer is only cast and null-checked.
        int changed = w_2.E(this.$$default | 1);

        X6.c_2.f(this.$imagePath, this.$modifier, this.$$dirty, this.this$0, composer, changed, this.$$changed);
        return Unit.INSTANCE;
    }
}
