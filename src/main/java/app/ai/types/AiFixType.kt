package app.ai.types

/** How an AI fix is shown: the fixed spans highlighted in the text, or a fix offered as a suggestion. */
enum class AiFixType {
    HIGHLIGHT,
    SUGGEST_FIX
}
