/*
 * Bundle of small Function1 bodies chosen by kind. Depending on kind it ignores a String, builds a
 * content transition pairing, sets a graphics layer's scale, maps an Integer, or turns a regex
 * MatchResult into a TextSpan. The Integer kinds mostly negate their input; a few double, halve,
 * quarter or scale it instead.
 */
package app.search.compose;

import kotlin.Unit;
import app.spell.TextSpan;

public final class ComposeLambdaSwitch implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ComposeLambdaSwitch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 only checks that the argument is a String, since another type throws
                // ClassCastException, and returns Unit.
                String it = (String) obj;
                return Unit.INSTANCE;
            case 1:
                androidx.compose.animation.AnimatedContentTransitionScope animatedContentScope = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                // Both halves of the pairing are built the same way from x.d_2.n with 100 and flag
                // 2, passed to b_2.d and b_2.e respectively; the scope argument is not read.
                return androidx.compose.animation.AnimatedContentKt.togetherWith(androidx.compose.animation.b_2.d(x.d_2.n(100, 0, null, 6), 2), androidx.compose.animation.b_2.e(x.d_2.n(100, 0, null, 6), 2));
            case 2:
                androidx.compose.ui.graphics.GraphicsLayerScope it2 = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                // Horizontal scale 1.2 with vertical 1.0 widens the layer by 20% without changing
                // its height; kinds 27 and 28 do the same.
                it2.setScaleX(1.2f);
                it2.setScaleY(1.0f);
                return Unit.INSTANCE;
            case 3:
                // Plain negation, so 40 gives -40; by Java overflow rules Integer.MIN_VALUE
                // negates to itself. Most kinds from 3 to 26 follow this.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 4:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 5:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 6:
                // The Integer is scaled by 1.5 as a float, so 10 gives 15.0f, and the value
                // returned by U9.b_2.F is negated.
                return -U9.b_2.F(((Integer) obj).intValue() * 1.5f);
            case 7:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 8:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 9:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 10:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 11:
                // Negates then doubles, so 40 gives -80; kind 21 does the same.
                return Integer.valueOf(-((Integer) obj).intValue() * 2);
            case 12:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 13:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 14:
                // Integer division truncates toward zero: 10 gives 2 and -10 gives -2.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 15:
                // Truncates the same way, so 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 16:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 18:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 19:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 20:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 21:
                return Integer.valueOf(-((Integer) obj).intValue() * 2);
            case 22:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 23:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 24:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 25:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 26:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 27:
                androidx.compose.ui.graphics.GraphicsLayerScope it3 = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                it3.setScaleX(1.2f);
                it3.setScaleY(1.0f);
                return Unit.INSTANCE;
            case 28:
                androidx.compose.ui.graphics.GraphicsLayerScope it4 = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                it4.setScaleX(1.2f);
                it4.setScaleY(1.0f);
                return Unit.INSTANCE;
            default:
                // Every kind above 28, and any negative kind, lands here; a MatchResult range is
                // inclusive, so adding 1 makes the end exclusive and a match over 3..7 gives
                // TextSpan(3, 8).
                kotlin.text.MatchResult mr = (kotlin.text.MatchResult) obj;
                return new TextSpan(mr.getRange().getFirst(), mr.getRange().getLast() + 1);
        }
    }
}
