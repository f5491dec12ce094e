/*
 * Two composable bodies called with (Composer, Integer) and chosen by kind. Kind 0 opens and
 * closes an empty replaceable group and draws nothing. Any other kind draws an icon with a text
 * label, tinted with the color scheme's primary color. ComposeSingletons2.secondComposable wraps
 * iconLambda.
 */
package app.fenladex;

import kotlin.Unit;
import app.function.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.LabelComposable;
import math.ArrayUtils;

public final class PlaceholderLambda implements Function2 {

    /**
     * Emits an empty group.
     */
    public static final PlaceholderLambda emptyLambda = new PlaceholderLambda(0);

    /**
     * Shows the icon tinted with the accent (material3 primary) color.
     */
    public static final PlaceholderLambda iconLambda = new PlaceholderLambda(1);

    /**
     * 0 selects the empty group, and any other value selects the icon label.
     */
    public final int kind;

    public PlaceholderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p2 is cast and read only so that a null or non-Number value throws. The group is
                // emitted whatever its value.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // The start and end calls must stay paired, or the composer's group nesting is
                // left unbalanced.
                composer.startReplaceableGroup(274278125);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                // This two-argument form masks with 0x3, so only the value 2 together with
                // composer.getSkipping() true skips drawing. For example, 2 may skip and 3 always draws.
                if ((i & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The painter comes from r_2.N with a drawable resource number.
                    // LabelComposable.render draws it with the label text and the primary tint.
                    Painter
                    painter = com.yandex.passport.internal.util.r_2.N(2131230987, 0,
                            composer);
                    ColorScheme
                            colorPalette = (ColorScheme) composer.consume(ColorPaletteLocal.KEY);
                    LabelComposable.render(painter, ArrayUtils.getString(2132017671, composer),
                            null, ColorPalette.primary(colorPalette),
                            composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
