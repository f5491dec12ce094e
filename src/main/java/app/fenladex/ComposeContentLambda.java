/*
 * Three shared composable bodies, chosen by kind, each draws one line of text from a string
 * resource, colored from the scheme read out of ColorPaletteLocal. Kind 0 uses medium weight at 18
 * sp in onSurface. Kind 1 uses the same size and weight in onSurfaceVariant. Any other kind uses
 * bold at 24 sp in primary and adds a modifier. Each case skips its body when the change flags in
 * p3 and the composer allow it.
 */
package app.fenladex;

import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import app.function.ThreeArgFunction;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;
import math.ArrayUtils;
import androidx.compose.ui.Modifier;
import unitsupport.ComposeHelpers;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Kind 0. ComposeSingletons1.firstComposable wraps it.
     */
    public static final ComposeContentLambda bodyLambda = new ComposeContentLambda(0);

    /**
     * Kind 1. ComposeSingletons1.secondComposable wraps it.
     */
    public static final ComposeContentLambda captionLambda = new ComposeContentLambda(1);

    /**
     * Kind 2, which runs the default branch. ComposeSingletons2.firstComposable wraps it, and
     * ListContentLambda adds that as its list header.
     */
    public static final ComposeContentLambda paddedLambda = new ComposeContentLambda(2);

    public final int kind;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * p1 is cast to the receiver scope (RowScope for kinds 0 and 1, LazyItemScope otherwise), p2
     * to the Composer and p3 to a Number of change flags. A p3 of any other type throws here.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                // composer.skipToGroupEnd() replaces rendering only when p3 & 0x11 equals 16 and composer.getSkipping()
                // is true. For example, p3 = 16 may skip, while p3 = 17 gives 17 and always
                // renders.
                if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String string = ArrayUtils.getString(2132017670, composer);
                    long fontSize = ComposeHelpers.sp(18);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // consume reads the value the ColorPaletteLocal composition local has at this
                    // point of the tree, so the text follows the surrounding theme.
                    ColorScheme colorPalette = (ColorScheme) composer.consume(ColorPaletteLocal.KEY);
                    TextComposable.Text(string, null,
                            ColorPalette.onSurface(colorPalette), fontSize,
                            weight, 0L, null, 0L,
                            0, false, 0, 0, null, null,
                            composer, 199680, 0,
                            131026);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                RowScope rowScope = (RowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same resource number that PlaceholderLambda uses for the label beside
                    // its icon.
                    String string2 = ArrayUtils.getString(2132017671, composer);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    long fontSize = ComposeHelpers.sp(18);
                    ColorScheme colorPalette1 = (ColorScheme) composer.consume(ColorPaletteLocal.KEY);
                    TextComposable.Text(string2, null,
                            ColorPalette.onSurfaceVariant(colorPalette1), fontSize,
                            weight, 0L, null, 0L,
                            0, false, 0, 0, null, null,
                            composer, 199680, 0,
                            131026);
                }
                return Unit.INSTANCE;
            }

            default: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch alone passes a modifier to Text, built by c_2.k from 0, 0, 0, 8
                    // and 7. The other two branches pass null.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.k(Modifier.Companion,
                            0.0F, 0.0F, 0.0F, 8, 7);
                    String string3 = ArrayUtils.getString(2132017668, composer);
                    long color = ColorPalette.primary((ColorScheme) composer.consume(ColorPaletteLocal.KEY));
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextComposable.Text(string3, modifier,
                            color,
                            ComposeHelpers.sp(24),
                            weight, 0L, null, 0L,
                            0, false, 0, 0, null, null,
                            composer, 199728, 0,
                            131024);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
