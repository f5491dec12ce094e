package rendering;

import glyph.GlyphSupport;

/** Whether this device's fonts draw an emoji (or an emoji sequence, as flags and joined emoji) as one glyph. */
public final class EmojiRenderSupport {
    private EmojiRenderSupport() {
    }

    public static boolean isSupported(String emoji) {
        return GlyphSupport.canRender(emoji);
    }

    /** A sequence (several code points drawn as one emoji) is checked whole. */
    public static boolean isSequenceSupported(String sequence) {
        return GlyphSupport.canRender(sequence);
    }
}
