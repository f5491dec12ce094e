package speechview

import android.graphics.RectF
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerView
import ui.suggest.SuggestActionsListener
import ui.suggest.Suggestion

/**
 * Listener of the voice panel's command row: a chosen command goes to the panel's presenter; long
 * presses are not consumed (as in the current panel's RecognitionResultListener).
 */
class SuggestActionsHandler(private val view: SpeechRecognizerView) : SuggestActionsListener {

    override fun onChoose(suggestion: Suggestion?) {
        if (suggestion == null) return
        view.presenter?.onCommandChosen(suggestion)
    }

    override fun onLongPress(suggestion: Suggestion?, rectF: RectF?): Boolean = false
}
