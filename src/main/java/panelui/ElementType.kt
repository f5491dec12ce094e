package panelui

import app.suggest.panel.SuggestModeHost
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView

/**
 * Click on one of the panel's suggestion rows: 0 the clipboard suggestion (inserts the clip), 1
 * the reverse translation suggestion (translates the clip back).
 */
class ElementType(private val host: SuggestModeHost, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> SuggestPanelView.insertClipboardAction(host)
            else -> SuggestPanelView.reverseTranslateAction(host)
        }
    }
}
