package spans;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * One emoji glyph of the emoji font with its flags: bits 0-1 whether the font has the glyph (0
 * unknown, 1 absent, 2 present), bit 2 (PREFERRED_SYSTEM_RENDER) that the system font draws it.
 */
public final class SpanFlags {
    public static final int PREFERRED_SYSTEM_RENDER = 4;

    public final TypefaceEmojiRasterizer rasterizer;
    public final int flags;

    public SpanFlags(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
        this.flags = rasterizer.getHasGlyph() | (rasterizer.isPreferredSystemRender() ? PREFERRED_SYSTEM_RENDER : 0);
    }
}
