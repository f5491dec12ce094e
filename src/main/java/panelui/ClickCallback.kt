package panelui

import android.view.View
import app.suggest.panel.SuggestIconStyle
import app.suggest2.PanelClickListener
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView

/**
 * The left button of the suggestion panel. In its close and back-arrow styles it closes the open
 * panel; in every other style it opens the assistant panel, as the swipe-reporter button does.
 * Before the panel has a presenter a click does nothing.
 */
class ClickCallback(
    private val view: SuggestPanelView,
    private val style: SuggestIconStyle,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val host = view.presenter ?: return
        val action = when (style) {
            SuggestIconStyle.CLOSE, SuggestIconStyle.BACK_ARROW -> 1
            else -> kind
        }
        PanelClickListener(host, action).onClick(v)
    }
}
