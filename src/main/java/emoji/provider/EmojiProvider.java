package emoji.provider;

import java.util.List;

/**
 * Finds the emojis that stand for a word; the suggestion mapper asks it for suggestions of kind 152.
 */
public interface EmojiProvider {
    List findEmojis(String text);
}
