/*
 * Composable Function2 that lays out a text input through J.p_2.b. It uses the captured hint as
 * the value with the captured onClick and enabled flag, a weight-700 style colored by
 * subtitleColor, and an EllipsizedText built from the title, the title color and the hint length.
 * A brush and a ButtonContent2 both use hintColor, and the single B.k_2 state is shared by the
 * field call and ButtonContent2. It skips work when the Composer allows.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.keyboard.compose.EllipsizedText;

public final class TextInputScreen implements kotlin.jvm.functions.Function2 {

    public final Modifier shape;

    public final String title;

    public final String hint;
    public final long titleColor;

    public final long subtitleColor;

    public final long hintColor;

    public final kotlin.jvm.functions.Function1 onClick;

    public final boolean enabled;

    public final B.k_2 state;

    public TextInputScreen(Modifier modifier, String titleText, String hintTitle, long titleTextColor, long titleSize, long hintBackgroundColor, kotlin.jvm.functions.Function1 callback, boolean enabled, B.k_2 state) {
        this.shape = modifier;
        this.title = titleText;
        this.hint = hintTitle;
        this.titleColor = titleTextColor;
        this.subtitleColor = titleSize;
        this.hintColor = hintBackgroundColor;
        this.onClick = callback;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object realPosition) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Same skip rule as the other composables here: the low two bits must equal 2 and the
        // Composer must be skipping.
        if ((((Number) realPosition).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.b(this.shape, 1.0f), 0f, 8, 1);
            int length = this.hint.length();
            String title = this.title;
            long titleColor = this.titleColor;
            // The length given is the hint's, not the title's, so a hint of "abc" passes 3
            // whatever title is held.
            EllipsizedText ellipsis = new EllipsizedText(titleColor, length, title);

            // Weight 700 is the standard bold weight, subtitleColor is the style's color, and
            // X0.a_2.G results for 32 and 38 fill two further slots.
            O0.P_2 textStyle = new O0.P_2(this.subtitleColor, X0.a_2.G(32), new androidx.compose.ui.text.font.FontWeight(700), null, 0L, 3, X0.a_2.G(38), 16613368);

            J.o0_2 options = new J.o0_2(-1, Boolean.FALSE, 1, -1, null);
            long hintColor = this.hintColor;
            // hintColor feeds both this brush and ButtonContent2, so changing it changes both.
            l0.N_2 brush = new l0.N_2(hintColor);

            String hint = this.hint;
            B.k_2 buttonState = this.state;

            // ButtonContent2 receives the same hint and state as the field call, so both work on
            // one B.k_2 object.
            a0.d_2 lambda = a0.e_2.d(117664412, new ButtonContent2(hintColor, hint, buttonState), composer2);

            kotlin.jvm.functions.Function1 onClick = this.onClick;
            boolean enabled = this.enabled;
            boolean singleLine = false;

            // The hint, not the title, goes first; the title reaches this call only through the
            // EllipsizedText.
            J.p_2.b(hint, onClick, modifier, enabled, textStyle, options, null, singleLine, 0, 0, ellipsis, null, buttonState, brush, lambda, composer2, 0, 199680, 6032);
        }
        return Unit.INSTANCE;
    }
}
