package dictionary;

/** What the typing session asks of the dictionaries (KeyboardSession.dictionary). */
public interface DictionaryFacade {
    /** The language tags of the dictionaries in use (MainDictionary.getSessionId: PrefixCache's key). */
    String getLanguageTag();

    /** The committed word goes into the user history (learning). */
    void addToHistory(String word);

    /**
     * Where the text leaves the sentence: 0 = it ends one (the next word starts capitalized), 1 = a
     * sentence goes on (the ordinary period is used after a double space), other values the
     * language's own (the alternate period).
     */
    int getSentenceState(String text);
}
