package speechsession

/**
 * The voice input session shown by the panel: in command mode the panel's hint asks for a command
 * (SpeechRecognizerView.updateHintText), otherwise it shows none.
 */
class SpeechSession {
    @JvmField var isCommandMode: Boolean = false
}
