package pausestate

/**
 * State of the voice panel's resume/pause button, with the WaveBarsDrawable icon state that shows it
 * (the states SpeechResumePauseView and SpeechRecognizerViewImpl use: 1 reset, 5 paused, 3 listening).
 */
enum class PauseStatus(@JvmField val iconState: Int) {
    NONE(1),
    PAUSED(5),
    LISTENING(3)
}
