package app.suggest.panel

import kotlin.coroutines.Continuation
import ru.yandex.androidkeyboard.base.input.InputText

/** Each value of the panel's input text flow goes to the presenter, which compares it with the last one and updates the AI fix. */
class TextStateAction(private val presenter: SuggestPanelPresenter, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(text: Any?) {
        presenter.handleInputText(text as InputText?)
    }
}
