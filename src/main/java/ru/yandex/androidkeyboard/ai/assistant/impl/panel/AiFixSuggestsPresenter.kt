package ru.yandex.androidkeyboard.ai.assistant.impl.panel

/**
 * The AI fix checker behind the suggestion panel: it checks the typed text and publishes what the
 * panel's AI fix button and suggestion row show.
 */
interface AiFixSuggestsPresenter {
    /** One state of the panel's AI fix views: the button's and the suggestion row's. */
    class AiFixState(
        val buttonState: AiFixButtonState = AiFixButtonHidden,
        val suggestState: AiFixSuggestState = AiFixSuggestNone
    )
}
