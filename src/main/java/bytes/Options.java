package bytes;

import okio.ByteString;

/**
 * A set of byte strings to match input against, with the int-encoded trie built from them
 * (AndroidUtils.buildOptionsTrie).
 */
public final class Options {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public Options(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
