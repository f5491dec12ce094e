package app.suggest;

/**
 * Where a panel opened from the suggestion bar (the AI assistant, search) was started from: the
 * bar itself, a suggestion, voice input, the emoji panel, the promo, ... Its users ask for it by
 * name; AiFeatureTracker.sourceName reports it by ordinal, so the order is the one it reads.
 */
public enum SuggestMode {
    PANEL,
    SUGGEST,
    SPEECH_RECOGNIZER,
    EMOJI,
    FENDETO_PROMO,
    SUGGEST_ON_SELECTED_TEXT,
    SUGGEST_WITH_DELAY,
    SUGGEST_FIX,
    CONGRATULATE_TUTORIAL
}
