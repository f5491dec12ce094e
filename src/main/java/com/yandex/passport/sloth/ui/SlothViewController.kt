/*
 * Switches a screen between the web view, a progress panel and an error panel, and sets the panel
 * button to match. setState keeps the current preset, applies the view changes for it and reports
 * each transition as event 21. showError and showAuthError change the panel without touching that
 * preset. updateButton picks the button's visibility, text and click handler from a preset, and
 * every display method ends by calling it.
 */
package com.yandex.passport.sloth.ui

import android.view.View
import com.bumptech.glide.c_2
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.ui.string.StringProvider

class SlothViewController(val views: SlothWebViewController,
    val stringProvider: StringProvider, val listener: SlothEventDispatcher) {

    /**
     * This starts at fullScreenError, so an early setState(fullScreenError) returns at once and
     * sends no event.
     */
    private var state: SlothStatePresets = ErrorState.fullScreenError

    var isLoading = false
    /**
     * This is run by the handler given in the visibleProgress case; when it is null, that handler
     * does nothing.
     */
    var stateHolder: (() -> Unit)? = null


    fun setState(state: SlothStatePresets) {
        val prevState = this.state
        if (state == prevState) return
        // the web view is not brought back while loading
        if (isLoading && state == ErrorState.fullScreenError) return
        when (state) {
            // No views change here, because showConnectionError lays out the panel itself after
            // calling setState.
            ErrorState.inlineError -> Unit

            ErrorState.fullScreenError -> {
                views.webView.visibility = View.VISIBLE
                views.presenter.root.visibility = View.GONE
                // With the default showErrorButton of false, this hides the button.
                updateButton(ProgressState.visibleProgress)
            }

            ErrorState.dialogError -> {
                views.webView.visibility = View.GONE
                views.presenter.apply {
                    root.visibility = View.VISIBLE
                    progress.visibility = View.VISIBLE
                    errorImage.visibility = View.GONE
                    message.visibility = View.GONE
                }
                updateButton(ProgressState.visibleProgress)
            }

            else -> Unit
        }

        // For example, moving from fullScreenError to dialogError sends from=WebView and
        // to=Progress. The field is updated only after the event is sent.
        listener.sendEvent(SlothEvent(21, mapOf("from" to stateName(prevState), "to" to stateName(state))))
        this.state = state
    }

    /**
     * Only the three ErrorState presets have names. Any other preset throws, and in setState that
     * happens before the field is updated.
     */
    fun stateName(state: SlothStatePresets): String {
        return when (state) {
            ErrorState.inlineError -> "ConnectionError"
            ErrorState.dialogError -> "Progress"
            ErrorState.fullScreenError -> "WebView"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun showConnectionError() {
        setState(ErrorState.inlineError)
        views.webView.visibility = View.GONE
        views.presenter.apply {
            root.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE
            errorImage.visibility = View.GONE
            message.visibility = View.VISIBLE
            message.text = stringProvider.getString(3)
        }
        // Passing true shows the cancel button, unlike the transitions made in setState.
        updateButton(ProgressState.visibleProgress, true)
    }

    /**
     * This does not call setState, so the recorded state stays as it was and no event is sent. The
     * spinner is hidden and the error image is shown.
     */
    fun showError(id: Int, state: SlothStatePresets) {
        views.webView.visibility = View.GONE
        views.presenter.apply {
            root.visibility = View.VISIBLE
            progress.visibility = View.GONE
            errorImage.visibility = View.VISIBLE
            errorImage.setImageResource(2131231439)
            message.visibility = View.VISIBLE
            message.text = stringProvider.getString(id)
        }
        updateButton(state)
    }

    fun showAuthError(errorAction: () -> Unit) {
        showError(
            1,
            CallbackState(errorAction)
        )
    }

    fun updateButton(state: SlothStatePresets, showErrorButton: Boolean = false) {
        views.presenter.button.apply {
            when (state) {
                ProgressState.indeterminateProgress -> {
                    visibility = View.GONE
                    text = ""
                    setOnClickListener(null)
                }

                ProgressState.visibleProgress -> {
                    visibility = if (showErrorButton) View.VISIBLE else View.GONE
                    setText(android.R.string.cancel)
                    c_2.R(this) { stateHolder?.invoke() }
                }

                ProgressState.hiddenProgress -> {
                    visibility = View.VISIBLE
                    // The handler given here calls setState(fullScreenError), which shows the web
                    // view again unless isLoading is set.
                    text = stringProvider.getString(10)
                    c_2.R(this) { setState(ErrorState.fullScreenError) }
                }

                is CallbackState -> {
                    visibility = View.VISIBLE
                    text = stringProvider.getString(4)
                    c_2.R(this) { state.errorAction() }
                }

                else -> Unit
            }
        }
    }

}
