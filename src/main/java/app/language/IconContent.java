/*
 * Composable content for two fixed icon-and-label items, chosen by kind. Kind 0 shows the collapse
 * arrow with the collapse-languages text, and any other kind shows the drag icon with the
 * get-dictionary text. Both tint the icon with the onSurface color of the scheme read from
 * ColorPaletteLocal and draw through LabelComposable.show.
 */
package app.language;

import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.LabelComposable;
import app.function.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.painter.Painter;
import math.ArrayUtils;
import kotlin.Unit;

public final class IconContent implements Function2 {
    /**
     * Shared instance for kind 0, wrapped as LanguageComposables.itemIcon.
     */
    public static final IconContent PRIMARY = new IconContent(0);
    /**
     * Shared instance for kind 1, wrapped as LanguageComposables.itemLabel.
     */
    public static final IconContent SECONDARY = new IconContent(1);
    public final int kind;

    public IconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Draws unless the low two bits of the changed value equal 2 and composer.getSkipping()
                // holds. For example, 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = com.yandex.passport.internal.util.r_2.N(R.drawable.ic_arrow_collapse, 0, composer);
                    long color = ColorPalette.onSurface((ColorScheme) composer.consume(ColorPaletteLocal.LOCAL));
                    LabelComposable.show(painter, ArrayUtils.stringResource(R.string.collapse_languages_list, composer), null, color, composer, 0, 4);
                } else {
                    // Skipping ends the group without drawing, so the output from the last
                    // composition stays.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, not only 1.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    LabelComposable.show(com.yandex.passport.internal.util.r_2.N(R.drawable.ic_drag_icon, 0, composer2), ArrayUtils.stringResource(R.string.get_dictionary, composer2), null, ColorPalette.onSurface((ColorScheme) composer2.consume(ColorPaletteLocal.LOCAL)), composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
