package glyph;

import android.graphics.Paint;

import androidx.core.graphics.PaintCompat;

/**
 * Whether the device's fonts can draw a string (an emoji) as one glyph: SuggestionItemMapper picks
 * an emoji label or a plain-text one with it.
 */
public final class GlyphSupport {
    private GlyphSupport() {
    }

    public static boolean canRender(String text) {
        return PaintCompat.hasGlyph(new Paint(), text);
    }
}
