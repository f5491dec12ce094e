package app.suggest

/**
 * The suggest bar's action slots, in the order SuggestItemsProvider.buildActions builds one flow
 * for each (a flow's index in the combined array is its slot's ordinal).
 */
enum class ClickCallback {
    VOICE_INPUT,
    CLIPBOARD,
    SPELLCHECK,
    TRANSLATE,
    SEARCH,
    VOICE_ASSISTANT,
    SETTINGS,
}
