package spelling;

import dictionary.DictionaryFacade;

/** The typing session's spelling checks, over the session's dictionaries. */
public final class SpellHelper {
    public final DictionaryFacade dictionary;

    public SpellHelper(DictionaryFacade dictionary) {
        this.dictionary = dictionary;
    }
}
