package collections;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * The empty kotlinx immutable list that list state flows (recent emoji, sessions, flags, languages)
 * start from before their source delivers: the library's persistentListOf().
 */
public final class EmptyEmojiListProvider {
    public static final PersistentList EMPTY = ExtensionsKt.persistentListOf();
    public static final PersistentList DEFAULT = EMPTY;

    private EmptyEmojiListProvider() {
    }
}
