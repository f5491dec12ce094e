package dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * The process's registry of word lists that keep words out of the keyboard's suggestions (each
 * list a group of blocked words). The blacklist popup's "add word" takes the word out of every
 * list and drops the lists that this empties.
 */
public final class DictionaryRegistry {
    private static final DictionaryRegistry INSTANCE = new DictionaryRegistry();

    /** The word lists; each inner list holds the words as strings. */
    public final List<List> lists = new ArrayList<>();

    public static DictionaryRegistry getInstance() {
        return INSTANCE;
    }
}
