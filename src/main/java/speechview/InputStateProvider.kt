package speechview

/**
 * Tells whether typing is accepted while this voice-panel view is shown (SpeechRecognizerView answers
 * false: the panel covers the keys).
 */
interface InputStateProvider {
    fun isInputEnabled(): Boolean
}
