package app.settings.compose;

import kotlin.Unit;

import androidx.compose.material3.ColorScheme;

import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;

import compose.JavaCompose;

import androidx.compose.runtime.Composer;

import com.yandex.passport.internal.util.r_2;

/**
 * Stateless singleton. Like the others, it calls N() instead of drawing when the low two bits
 * equal 2 and composer.getSkipping() returns true.
 */
public final class EmptyStateComposable implements kotlin.jvm.functions.Function2 {
    public static final EmptyStateComposable instance = new EmptyStateComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaCompose.Icon(r_2.N(2131231075, 0, composer), null, null, ColorPalette.onSurface((ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), 4, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
