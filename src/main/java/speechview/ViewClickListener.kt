package speechview

import android.view.View
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerView
import speechpresenter.SpeechPresenter

/**
 * Click listener of the voice panel's two buttons; the index says which: 0 the left (backspace)
 * button, 1 the close button. Both go to the panel's presenter; without one a click does nothing.
 */
class ViewClickListener(private val view: SpeechRecognizerView, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val presenter: SpeechPresenter = view.presenter ?: return
        if (index == 0) {
            presenter.onBackspaceClicked()
        } else {
            presenter.onCloseClicked()
        }
    }
}
