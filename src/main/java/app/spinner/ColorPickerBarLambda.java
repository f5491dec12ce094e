/*
 * Holds the modifier, size and content of one GradientDefaults.DrawGradientBox call so the
 * composition can rerun that call later with whatever composer it supplies; invoke ignores its
 * second argument and always returns Unit.
 */
package app.spinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes GradientDefaults.DrawGradientBox with the captured arguments. The changed argument is not
 * stored; flags always come from w_2.E(1).
 */
public final class ColorPickerBarLambda implements Function2 {

    /**
     * The four captured values are final, so every restart repeats the call with the same
     * modifier, width, height and content; different values need a new instance.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;
    public final Function2 content;

    public ColorPickerBarLambda(androidx.compose.ui.Modifier modifier, float width, float height, Function2 content, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int flags = androidx.compose.runtime.w_2.E(1);
        float height = this.height;
        Function2 content = this.content;
        GradientDefaults.DrawGradientBox(this.modifier, this.width, height, content, composer, flags);
        return Unit.INSTANCE;
    }
}
