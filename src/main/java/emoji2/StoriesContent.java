package emoji2;

import emoji.EmojiMatch;

/**
 * Told of each emoji that a scan of a text finds (MultiAdapter's exclusion of one emoji string):
 * filter answers whether the scan goes on.
 */
public interface StoriesContent {
    boolean filter(CharSequence text, int start, int end, EmojiMatch match);
}
