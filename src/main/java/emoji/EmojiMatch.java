package emoji;

/**
 * One emoji found in a text. flags: bits 0-1 say whether the font has a glyph for it, bit 2
 * (value 4) marks it as excluded (left as plain text).
 */
public class EmojiMatch {
    public int flags;
}
