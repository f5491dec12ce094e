package app.compose.screens;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 Card for callers that hold the composer. */
public final class CardSurface {

    private CardSurface() {
    }

    /**
     * A clickable card. Bits 0..6 of defaults mark onClick..border as left at their defaults; the
     * interaction source is always the card's own.
     */
    @SuppressWarnings("unchecked")
    public static void Card(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            CardElevation elevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        CardKt.Card((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border, null,
                (Function3) content, composer, 0, (defaults & 0x7f) | 0x80);
    }

    /** The system's dynamic light colours (material3's dynamic light scheme; API 31 and above). */
    public static analytics.ColorPalette lightPalette(android.content.Context context) {
        return new analytics.ColorPalette(androidx.compose.material3.DynamicTonalPaletteKt.dynamicLightColorScheme(context));
    }

    /** The system's dynamic dark colours (material3's dynamic dark scheme; API 31 and above). */
    public static analytics.ColorPalette darkPalette(android.content.Context context) {
        return new analytics.ColorPalette(androidx.compose.material3.DynamicTonalPaletteKt.dynamicDarkColorScheme(context));
    }

    /**
     * A clickable card whose content sits inside [padding] (PaddedCard). Bit 2 of defaults leaves
     * enabled at true, bit 3 the shape at the card's own.
     */
    public static void surface(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            androidx.compose.foundation.layout.PaddingValues padding, Object content, Composer composer, int changed, int defaults) {
        PaddedCard.card(onClick, modifier, (defaults & 4) != 0 || enabled, (defaults & 8) != 0 ? null : shape, colors, padding,
                content, composer);
    }

    /** material3's Button in compiled form (the settings rows' action button): {@link ButtonCalls#button}. */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ButtonCalls.button(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
