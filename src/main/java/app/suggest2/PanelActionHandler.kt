/*
 * Reacts to suggest mode events from a host that must be a SuggestPanelPresenter, or the casts
 * throw. Selecting a mode clears the old mode, selects the new one in the mode source and reports
 * the click to the AI assistant. A visibility change acts only when both flags agree: both true
 * hides the panels and resets loading and AI-fix state. Both false hides services, then restores a
 * saved mode, saved suggestions or active actions, trying them in that order. A transition change
 * is always forwarded; when changed is true, the mode is also cleared and the view state
 * reapplied.
 */
package app.suggest2

import app.suggest.panel.SuggestModeHost
import app.suggest.panel.SuggestModeListener
import app.suggest.panel.SuggestPanelPresenter
import panelui.ClipboardState as ParseClidsReference
import panelui.IdleState as DefaultPanelState

class PanelActionHandler (private val panel: SuggestModeHost): SuggestModeListener {
    override fun onModeSelected(mode: Int) {
        with (panel as SuggestPanelPresenter){
            clearSuggestMode()
            suggestModeSource.selectMode(mode)
            aiAssistant.onPanelClicked(view)
        }
    }

    override fun onVisibilityChanged(changed: Boolean, countExceeded: Boolean) {
        val inputListener = (panel as SuggestPanelPresenter).suggestModeSource.callbacks.host
        val p = inputListener.suggestPanel
        // Mixed flag pairs match neither branch and change nothing.
        if (changed == true && countExceeded == true) {
            inputListener.hidePanels()
            inputListener.updateLayout()
            with (p as SuggestPanelPresenter ) {
                setLoading(false)
                resetAiFix(true)
            }
        } else if (changed == false && countExceeded == false) {
            inputListener.servicesPresenter.hide()
            // A missing saved panel counts as mode 0, which leads to the restore path instead.
            val mode = (inputListener.savedPanel as SuggestPanelPresenter?)?.modeIndex ?: 0
            if (mode != 0) {
                inputListener.suggestPanel.setSuggestMode(true, mode)
            } else {
                if (inputListener.tryRestore(false)){
                    val state = inputListener.suggestState
                    state.pendingItem?.let { state.host.suggestionsView.show(it) }
                    (p as SuggestPanelPresenter).showSuggestions()
                } else {
                    inputListener.actionState?.takeIf { it.isActive() }?.run {
                        (p as SuggestPanelPresenter).showActions()
                    }
                }
            }
        }
    }

    override fun onTransitionStateChanged(changed: Boolean, countExceeded: Boolean) {
        with (panel as SuggestPanelPresenter){
            suggestModeSource.changeTransition(changed, countExceeded)
            if (changed == true){
                clearSuggestMode()
                with (view) {
                    // The clipboard state is swapped for the idle state first, so a transition
                    // never reapplies the clipboard state.
                    if (panelState == ParseClidsReference) {
                        panelState = DefaultPanelState
                    }
                    applyState(panelState, panelConfig)
                }
            }
        }
    }
}
