package app.emoji;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list that list states start from before their first value arrives (the
 * library's empty list under the name the callers use).
 */
public final class EmptyEmojiListProvider {
    public static final List EMPTY = Collections.emptyList();

    private EmptyEmojiListProvider() {
    }
}
