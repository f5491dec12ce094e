package speechpresenter

import app.jallezo.SpeechRecognizerPresenter
import app.modes.ModeSwitcher
import com.android.inputmethod.latin.LatinIME
import command.SpeechCommand

/**
 * The voice panel's presenter over the keyboard's speech presenter (SpeechRecognizerPresenter) and
 * its interactor: pause stops recognition, resume starts it again, close closes the panel, the left
 * button stops recognition and goes back to the letters keyboard (the current panel's left button,
 * SpeechViewClickListener case 0), and a chosen command is applied as RecognitionResultListener
 * applies one (type-12 words with an action other than 0 or 1).
 */
class SpeechPresenterImpl internal constructor(private val speech: SpeechRecognizerPresenter) : SpeechPresenter {
    @JvmField val state = SpeechPresenterState()

    override fun onBackspaceClicked() {
        val interactor = speech.interactor
        interactor.stopIfActive()
        ((interactor.host.component as LatinIME).modeSwitcher as ModeSwitcher).switchTo(1)
    }

    override fun onCloseClicked() {
        speech.close()
    }

    override fun onCommandChosen(command: SpeechCommand) {
        val interactor = speech.interactor
        val words = interactor.recognizerSuggestions ?: return
        val word = words.getWord(command.id)
        if (word.kind == 12 && word.index != 0 && word.index != 1) {
            interactor.controller.applyAction(word.index, word.word)
        }
    }

    override fun onPauseClicked() {
        speech.interactor.stopIfActive()
        speech.started = false
    }

    override fun onResumeClicked() {
        speech.startRecognition()
    }
}
