package app.suggest

import panelui.PanelState
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView

/*
 * The suggestion panel's state as its visibility action reads and redraws it (PanelVisibilityAction):
 * the state is the view's panelState, redrawn by applyState, always animated (stateOptions).
 */
var SuggestPanelView.state: PanelState
    get() = panelState
    set(value) {
        panelState = value
    }
val SuggestPanelView.stateOptions: Boolean
    get() = true
fun SuggestPanelView.renderState(state: PanelState, animate: Boolean) = applyState(state, animate)
