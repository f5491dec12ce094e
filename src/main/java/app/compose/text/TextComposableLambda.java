/*
 * Composable row content that draws one styled text line whose string comes from U9.b_2.M(kind,
 * composer). Here kind is an argument, not a branch selector as it is in the sibling classes.
 * Styling is fixed: FontWeight 500 (Compose's medium weight), values 20 and 23 passed through
 * X0.a_2.G, a color read through W5.b_2.g with the composer, and JavaCompose.textAlign(3).
 */
package app.compose.text;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import P.k4;

import androidx.compose.ui.text.font.FontWeight;

import compose.JavaCompose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TextComposableLambda implements kotlin.jvm.functions.Function3 {
    public final /* synthetic */ int kind;

    public /* synthetic */ TextComposableLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope scope = (RowScope) p1;
        Composer composer = (Composer) p2;
        // The body runs unless the masked value is exactly 16 and composer.getSkipping() returns true. In
        // that case only composer.skipToGroupEnd() is called.
        if ((((Number) p3).intValue() & 0x11) != 16 || !composer.getSkipping()) {
            // The Modifier is built by c_2.g from Modifier.Companion and 8; no modifier is taken
            // from the caller.
            Modifier modifier = androidx.compose.foundation.layout.c_2.g(Modifier.Companion, 8);
            String stringResource = U9.b_2.M(this.kind, composer);
            FontWeight fontWeight = new FontWeight(500);
            long colorResource = W5.b_2.g(2131099844, composer);
            long sp = X0.a_2.G(20);
            long lineHeight = X0.a_2.G(23);
            k4.b(stringResource, modifier, colorResource, sp, fontWeight, 0L, JavaCompose.textAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
