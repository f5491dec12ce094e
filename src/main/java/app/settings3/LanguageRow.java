/*
 * Draws the language row through CommonUtils.subtitledText: a fixed icon tinted with the palette's
 * primary and secondary colours, a heading from a string resource, and the given text as the
 * subtitle. SettingsPreferenceRow wraps it in a rounded panel tagged SETTINGS_LANGUAGE_ITEM.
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

public final class LanguageRow implements Function2 {

    public final Callback onClick;

    /**
     * Shown as the subtitle line, while the heading comes from a string resource.
     */
    public final String title;

    public LanguageRow(Callback onClick, String title) {
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int changedInstance;

        $composer = (Composer) p1;
        changedInstance = ((Number) p2).intValue();

        // The output is kept only when the low two bits of the flags equal 2 and the composer is
        // skipping; otherwise the row is rebuilt.
        if ((changedInstance & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Both colours are read from the palette on every draw, so a palette change shows on
            // the next recomposition.
            CommonUtils.subtitledText(
                    r_2.N(2131231476, 0, $composer),
                    ColorPalette.primary((ColorScheme) $composer.consume(ColorPaletteLocal.LocalColorPalette)),
                    ColorPalette.secondary((ColorScheme) $composer.consume(ColorPaletteLocal.LocalColorPalette)),
                    ResourceUtils.stringResource(2132017537, $composer),
                    this.onClick,
                    null,
                    this.title,
                    null,
                    null,
                    $composer,
                    0,
                    416
            );
        }

        return Unit.INSTANCE;
    }
}
