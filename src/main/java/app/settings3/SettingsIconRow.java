/*
 * Draws one of four fixed icon rows through CommonUtils.subtitledText, chosen by index, and every
 * row uses the same onClick callback. Indexes 0 to 2 use the palette's primary and secondary
 * colours; any other index uses tertiary and tertiaryContainer. Rows 0 and 2 pass no subtitle and
 * 480 as the last argument, while row 1 and the default pass a subtitle string and 416.
 * SettingsSection builds indexes 0, 1 and 2 for its themes, appearance and sound-and-vibration
 * panels.
 */
package app.settings3;

import androidx.compose.runtime.Composer;

import com.yandex.passport.internal.util.r_2;

import app.util3.CommonUtils;
import kotlin.Unit;
import app.function.Callback;
import app.function.Function2;
import app.compose.screens.ColorPalette;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPaletteLocal;
import resources.ResourceUtils;

public final class SettingsIconRow implements Function2 {

    /**
     * Fixed at construction; selects which row invoke draws.
     */
    public final int index;

    /**
     * Passed unchanged as the click action of whichever row is drawn.
     */
    public final Callback onClick;

    public SettingsIconRow(int index, Callback onClick) {
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                // This inverts the skip test used elsewhere. The row is drawn unless the two low
                // flag bits equal 2 and composer.getSkipping() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CommonUtils.subtitledText(r_2.N(2131231482, 0, composer), ColorPalette.primary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ColorPalette.secondary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ResourceUtils.stringResource(2132017567, composer), this.onClick, null, null, null, null, composer, 0, 480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Uses the same test as case 0. For example, flags 6 (6 & 3 = 2) with a skipping
                // composer skip, while flags 7 (7 & 3 = 3) draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CommonUtils.subtitledText(r_2.N(2131231467, 0, composer), ColorPalette.primary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ColorPalette.secondary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ResourceUtils.stringResource(2132017459, composer), this.onClick, null, ResourceUtils.stringResource(2132017458, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CommonUtils.subtitledText(r_2.N(2131231478, 0, composer), ColorPalette.primary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ColorPalette.secondary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ResourceUtils.stringResource(2132017524, composer), this.onClick, null, null, null, null, composer, 0, 480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every index other than 0, 1 and 2 lands here, negative values included.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The only branch that uses tertiary colours, and one of the two that adds a
                    // subtitle.
                    CommonUtils.subtitledText(r_2.N(2131231473, 0, composer), ColorPalette.tertiary((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ColorPalette.tertiaryContainer((ColorScheme) composer.consume(ColorPaletteLocal.LocalColorPalette)), ResourceUtils.stringResource(2132017521, composer), this.onClick, null, ResourceUtils.stringResource(2132017520, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
