package emoji;

import collection.CodePointSet;

/** Which code points are emoji (pictographs, symbols, flags' regional indicators, keycap and tag parts). */
public final class EmojiUtils {
    /** The emoji blocks, ascending. */
    public static final CodePointSet EMOJI_SET = new CodePointSet(
            0x00A9, 0x00A9, 0x00AE, 0x00AE, 0x203C, 0x203C, 0x2049, 0x2049, 0x2122, 0x2122, 0x2139, 0x2139,
            0x2194, 0x21AA, 0x231A, 0x23FF, 0x24C2, 0x24C2, 0x25AA, 0x25FE, 0x2600, 0x27BF, 0x2934, 0x2935,
            0x2B05, 0x2B55, 0x3030, 0x3030, 0x303D, 0x303D, 0x3297, 0x3299, 0x1F000, 0x1FAFF);

    private EmojiUtils() {
    }

    public static boolean isEmoji(int codePoint) {
        return EMOJI_SET.contains(codePoint);
    }
}
