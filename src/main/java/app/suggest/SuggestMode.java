package app.suggest;

/**
 * Where a panel opened from the suggestion bar (the AI assistant, search) was started from: the
 * bar itself, voice input, the emoji panel or the promo. Its users ask for it by name.
 */
public enum SuggestMode {
    PANEL,
    SPEECH_RECOGNIZER,
    EMOJI,
    FENDETO_PROMO
}
