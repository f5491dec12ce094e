package text.lang;

/**
 * The options of one suggestion request: what SuggestionTask reads from the settings and the
 * window state before it asks the engine, and what MainDictionary writes into the engine's flag
 * array. One class for the engines' createTextEditor parameter (EditorSession, SwitchingSuggestEngine,
 * NoOpSuggestEngine) and the task's request.
 */
public final class SuggestionOptions {
    /** Engine mode (flag 1): the typed-word suggestion policy. */
    public final int inputMode;
    /** Autocorrection wanted (flag 5 is its negation): a full-sized editor with correction on. */
    public final boolean correctionEnabled;
    /** Forgiving (typo-tolerant) matching (flag 2). */
    public final boolean autoCapitalize;
    /** Emoji suggested by word prefix (flag 8). */
    public final boolean emojiEnabled;
    /** Synthetic-candidate filter (flag 15). */
    public final boolean fullSentence;
    /** Hanzi (pinyin) transliteration (flag 10). */
    public final boolean transliterationEnabled;
    /** Emoji by face (flag 13). */
    public final boolean numbersEnabled;
    /** Additional suggestion: the engine runs in mode 3 (flags 1 and 14). */
    public final boolean forcedMode;
    /** The keyboard is enabled for this editor (not a locked field): the engine may learn. */
    public final boolean allowLearning;

    public SuggestionOptions(boolean hanzi, boolean isEnabled, int typedWordSuggestionPolicy, boolean forgive,
            boolean additionalSuggestion, boolean facemoji, boolean wannaCorrect, boolean syntheticFilter,
            boolean emojiPrefixSuggest) {
        this.transliterationEnabled = hanzi;
        this.allowLearning = isEnabled;
        this.inputMode = typedWordSuggestionPolicy;
        this.autoCapitalize = forgive;
        this.forcedMode = additionalSuggestion;
        this.numbersEnabled = facemoji;
        this.correctionEnabled = wannaCorrect;
        this.fullSentence = syntheticFilter;
        this.emojiEnabled = emojiPrefixSuggest;
    }
}
