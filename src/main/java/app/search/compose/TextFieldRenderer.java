/*
 * Function4 composable that renders a String through P.k4.b with captured colors, font weight, a
 * line limit and the alignment from textAlign(3). The text color's numeric part is scaled by a
 * value read from the shared floatState before use. An AnimatedFloatState of kind 0 over the same
 * state is kept in the Composer and handed over as a callback, so layouts that overflow lower the
 * stored float.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;

public final class TextFieldRenderer implements kotlin.jvm.functions.Function4 {
    public final long backgroundColor;
    public final long cursorColor;
    public final MutableFloatState floatState;
    public final int maxLines;
    public final long textColor;
    public final androidx.compose.ui.text.font.FontWeight textStyle;

    public TextFieldRenderer(long j, long j2, androidx.compose.ui.text.font.FontWeight fontWeight, long j3, int i, MutableFloatState floatState) {
        this.textColor = j;
        this.backgroundColor = j2;
        this.textStyle = fontWeight;
        this.cursorColor = j3;
        this.maxLines = i;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object composeScope, Object content, Object positioning, Object scope) {
        // The first argument is cast but not used afterwards.
        w.j_2 contentScope = (w.j_2) composeScope;
        String content2 = (String) content;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) positioning;
        int changed = ((Number) scope).intValue();
        MutableFloatState state = this.floatState;
        float alpha = state.g();
        long color = this.textColor;
        X0.a_2.l(color);
        // Keep the unit bits of the packed value and scale its number by the state
        long l = X0.a_2.P(0xff00000000L & color, a1.o_2.c(color) * alpha);
        androidx.compose.ui.text.style.TextAlign style = compose.JavaCompose.textAlign(3);
        composer.startReplaceableGroup(187966737);
        // The callback is created only when H() returns the Composer.Empty marker, then stored with e0.
        // Later runs reuse that instance, bound to the same state.
        Object modifier = composer.rememberedValue();
        if (modifier == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 0 makes the callback react to TextLayoutResult overflow rather than store raw
            // floats.
            modifier = new AnimatedFloatState(state, 0);
            composer.updateRememberedValue(modifier);
        }
        kotlin.jvm.functions.Function1 onTouchEvent = (kotlin.jvm.functions.Function1) modifier;
        composer.p(false);
        // changed >> 3 & 14 keeps only three of the incoming bits, shifted down, so 48 gives 6;
        // the other flag words are fixed.
        P.k4.b(content2, null, this.backgroundColor, l, this.textStyle, 0L, style, this.cursorColor, 0, false, this.maxLines, 0, onTouchEvent, null, composer, changed >> 3 & 14, 196608, 88530);
        return Unit.INSTANCE;
    }
}
