package speechpresenter

import command.SpeechCommand

/**
 * What the voice panel (SpeechRecognizerView) and its buttons tell its presenter: the left
 * (backspace) and close buttons, a chosen command, and the resume/pause button.
 */
interface SpeechPresenter {
    fun onBackspaceClicked()
    fun onCloseClicked()
    fun onCommandChosen(command: SpeechCommand)
    fun onPauseClicked()
    fun onResumeClicked()
}
