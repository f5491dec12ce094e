/*
 * Repeats a title-section call with stored text, a float weight, a content lambda and two
 * modifiers once a Composer is supplied. invoke ignores p2, builds flags from
 * updateChangedFlags(1) without any stored flags, and forwards the fields to s_2.k. It returns
 * Unit.INSTANCE.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier; // the slider row takes a second (unused) Modifier
import androidx.compose.ui.Modifier;

public final class TitleSection implements Function2 {
    public final String text;
    public final float weight;
    public final Function1 content;
    public final Modifier style;
    public final Modifier modifier;

    /**
     * The last int parameter is not stored, so whatever is passed there has no effect on invoke.
     */
    public TitleSection(String text, float weight, Function1 content, Modifier style, Modifier modifier, int unused) {
        this.text = text;
        this.weight = weight;
        this.content = content;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);
        Modifier style = this.style;
        Modifier modifier = this.modifier;
        // style precedes modifier in this call, matching their order in the constructor.
        com.yandex.passport.data.network.core.s_2.k(this.text, this.weight, this.content, style, modifier, composer, compositionFlags);
        return Unit.INSTANCE;
    }
}
