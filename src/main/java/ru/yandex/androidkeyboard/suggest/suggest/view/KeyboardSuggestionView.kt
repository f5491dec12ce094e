/*
 * Hosts one swappable SuggestView, created for a viewer type, and forwards the suggestion bar's
 * calls to it. setViewer replaces the inner viewer, then reattaches the stored presenter as its
 * choose listener and reapplies the last theme, so callers need not repeat those after a switch.
 * applyTheme also shifts this layout vertically by a dimension chosen from the theme.
 */
package ru.yandex.androidkeyboard.suggest.suggest.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import app.util3.CommonUtils
import app.lifecycle.Destroyable2
import suggestbar.SuggestBarPresenter as SuggestPresenter
import suggestbar.SuggestBarView as SuggestViewer
import ru.yandex.androidkeyboard.suggest.R
import ui.suggest.SuggestActionsListener
import ui.suggest.SuggestView

class KeyboardSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SuggestViewer, ActionCallback {

    private var presenter: SuggestPresenter? = null
    /**
     * Declared before viewer, so the initializer below reads its starting value 0.
     */
    private var currentViewerType: Int = 0

    /**
     * Last theme from applyTheme or setTheme, replayed through applyTheme on the next setViewer.
     */
    private var state: ThemeConfig? = null
    var viewer: SuggestView =
        CommonUtils.createSuggestionAnimation(currentViewerType, getContext(), this)

    /**
     * Picks one of two dimension resources for translationY by useDefaultOffset; the viewer is
     * themed only if it implements ActionCallback.
     */
    override fun applyTheme(thm: ThemeConfig) {
        state = thm
        val keyboardState = thm.dialogs
        val suggestionPanelState = keyboardState.suggestionPanel
        translationY = if (suggestionPanelState.useDefaultOffset) {
            context.resources.getDimensionPixelSize(R.dimen.keyboard_suggestions_translation_y).toFloat()
        } else {
            context.resources.getDimensionPixelSize(R.dimen.keyboard_suggestions_wb_0_translation_y).toFloat()
        }
        if (viewer is ActionCallback) {
            (viewer as ActionCallback).applyTheme(thm)
        }
    }

    override fun setTheme(theme: ThemeConfig) {
        state = theme
        if (viewer is ActionCallback) {
            (viewer as ActionCallback).setTheme(theme)
        }
    }

    /**
     * The same type returns early and keeps the viewer. The old viewer must implement
     * Destroyable2, or the cast throws before anything changes. Children are removed before the
     * new viewer is made, which receives this layout as its third argument.
     */
    override fun setViewer(type: Int) {
        if (currentViewerType == type) {
            return
        }
        (viewer as Destroyable2).destroy()
        currentViewerType = type
        removeAllViews()
        viewer =
            CommonUtils.createSuggestionAnimation(currentViewerType, context, this)
        if (presenter != null) {
            viewer.setSuggestionChooseListener(presenter!!)
        }
        if (state != null) {
            applyTheme(state!!)
        }
    }

    override fun hide() {
        viewer.hideSuggestions()
    }

    override fun hideSuggestions() {
        viewer.hideSuggestions()
    }

    override fun clearSuggestions() {
        viewer.clearSuggestions()
    }

    override fun isSuggestionsVisible(): Boolean = viewer.isSuggestionShown()

    override fun reset() = viewer.onDetach()

    override fun refresh() = viewer.show()

    override fun setSuggestions(suggests: List<*>) {
        viewer.setSuggestions(suggests)
    }

    override fun setSuggestionChooseListener(list: SuggestActionsListener) =
        viewer.setSuggestionChooseListener(list)

    /**
     * Storing the presenter lets setViewer attach it to later viewers too.
     */
    override fun setPresenter(p: SuggestPresenter) {
        presenter = p
        setSuggestionChooseListener(p)
    }

    override fun destroy() = (viewer as Destroyable2).destroy()

    override fun isActive(): Boolean = true

    override fun setSuggestAccented(pos: Int) {
        viewer.setSuggestAccented(pos)
    }
}
