package ru.yandex.androidkeyboard.ai.assistant.impl.panel

/**
 * What the AI fix button of the suggestion panel shows: the apply state (with how many fixes it
 * would apply), a running check, a failed one, or nothing.
 */
sealed class AiFixButtonState

class AiFixButtonApply(val fixCount: Int) : AiFixButtonState()

object AiFixButtonLoading : AiFixButtonState()

object AiFixButtonError : AiFixButtonState()

object AiFixButtonHidden : AiFixButtonState()

/**
 * What the AI fix suggestion row shows: a word to delete, a fix to apply (suggest is the text the
 * row shows), or nothing.
 */
sealed class AiFixSuggestState

class AiFixSuggestDelete(val suggest: String) : AiFixSuggestState()

class AiFixSuggestFix(val suggest: String) : AiFixSuggestState()

object AiFixSuggestNone : AiFixSuggestState()
