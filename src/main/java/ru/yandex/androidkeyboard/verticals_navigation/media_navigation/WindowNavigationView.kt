/*
 * Shows the window navigation bar, a close button and a search field, inflated from
 * layout_window_navigation, with the same text and selection mirroring as the media bar.
 * tabIdToEvent maps only the close button's id to WindowCloseClicked, so the tabs list built from
 * its keys holds that one button, and tabToId stays empty. The search view's edit text and the
 * input field share one watcher that writes only differing text, which stops the echo of each
 * write. init applies WindowNavigationShown last, and applyTheme sets the top padding from the
 * full or compact height dimension.
 */
package ru.yandex.androidkeyboard.verticals_navigation.media_navigation

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updatePadding
import app.di3.ActionCallback
import navbase.NavigationBase
import navevents.WindowCloseClicked
import navevents.WindowNavigationShown
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationSearchView
import androidx.collection.SparseArrayCompat
import div.binding.ObservingTextWatcher
import app.ui4.ThemeConfig
import app.holder.ViewFinder

class WindowNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NavigationBase(context, attrs, defStyle), ActionCallback {

    override val tabToId = SparseIntArray()
    override val tabIdToEvent = SparseArrayCompat<Any>().apply {
        put(R.id.windowCloseButton, WindowCloseClicked)
    }

    override fun isActive(): Boolean = true
    /**
     * Created before the fields it reads, but it reads them only when text changes, which happens
     * after init has assigned them.
     */
    private val textWatcher = object : ObservingTextWatcher() {
        override fun text(text: String) {
            searchView.apply {
                if (this.text != text ) {
                    this.text = text
                }
            }

            inputField.apply {
                if (this.text.toString() != text) {
                    setText(text)
                }
            }
        }
    }
    override val inputField: KeyboardInputField
    override val searchContainer: FrameLayout
    override val searchView: NavigationSearchView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_window_navigation, this, true)
        // Builds the tabs list from the event map's keys, which here hold only windowCloseButton.
        for (i in 0 until tabIdToEvent.size()) {
            tabs += ViewFinder.requireView<NavigationTabView>(this, tabIdToEvent.keyAt(i))
        }
        searchContainer = ViewFinder.requireView(this, R.id.windowSearchContainer)
        searchView = ViewFinder.requireView(this, R.id.windowSearchView)
        inputField = ViewFinder.requireView(this, R.id.windowInputField)

        // Listeners go on only after both searchView and inputField are assigned.
        searchView.editText.addTextChangedListener(textWatcher)
        searchView.editText.setSelectionChangedListener(::onSearchViewSelectionChanged)
        inputField.addTextChangedListener(textWatcher)
        inputField.setSelectionChangedListener(::onInputFieldSelectionChanged)
        applyEvent(WindowNavigationShown)
    }

    override fun setTheme(theme: ThemeConfig) {
    }

    /**
     * Only detaches the tab listeners; the text watchers stay registered.
     */
    override fun destroy() {
        tabs.forEach { it.listener = null }
    }

    override fun applyTheme(theme: ThemeConfig) {
        val dimens = context.resources
        val intendedPadding = dimens.getDimensionPixelSize(
            if (theme.progress.fullHeight) R.dimen.full_height else R.dimen.compact_height
        )
        updatePadding(top = intendedPadding)
    }

    /**
     * An input-field edge moves only when it sits at the end of its text, and start only when the
     * end case didn't apply; e.g. text length 4, inputField.end 4 and a search end of 1 set
     * inputField.end to 1.
     */
    private fun onSearchViewSelectionChanged(start: Int, end: Int) {
        inputField.apply {
            val length = text?.length ?: 0
            if (this.end != end && this.end == length) {
                this.end = end
            } else if (this.start != start && this.start == length) {
                this.start = start
            }
        }
    }

    /**
     * Copies both edges unconditionally, end first.
     */
    private fun onInputFieldSelectionChanged(start: Int, end: Int) {
        searchView.apply {
            this.end = end
            this.start = start
        }
    }

}
