/*
 * Shows the media navigation bar: tabs for emoji, stickers, gifs, media and symbols, a close
 * button, a search field and a promo icon, inflated from layout_media_navigation. tabIdToEvent
 * maps each tab's view id to an event object, and init builds the tabs list from its keys. tabToId
 * maps the numbers 1 to 5 to those tab view ids. The search view's edit text and the input field
 * share one text watcher and cross-wired selection listeners, so both show the same text and
 * selection. init ends by applying MediaNavigationShown, and destroy clears each tab's listener.
 */
package ru.yandex.androidkeyboard.verticals_navigation.media_navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updatePadding
import app.di3.ActionCallback
import graphics.toArgb
import navbase.NavigationBase
import navevents.CloseClicked
import app.navigation.state.CloseIcon
import navevents.EmojiTabSelected
import navevents.GifsTabSelected
import navevents.MediaNavigationShown
import navevents.MediaTabSelected
import navevents.StickersTabSelected
import navevents.SymbolsTabSelected
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationSearchView
import androidx.collection.SparseArrayCompat
import div.binding.ObservingTextWatcher
import app.ui4.ThemeConfig
import app.holder.ViewFinder

class MediaNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NavigationBase(context, attrs, defStyle), ActionCallback {
    override val tabToId = SparseIntArray().apply {
        put(1, R.id.emojiTab)
        put(2, R.id.stickerTab)
        put(3, R.id.gifTab)
        put(4, R.id.mediaTab)
        put(5, R.id.symbolsTab)
    }

    /**
     * Keys are view ids, and init looks up one NavigationTabView per key, so the close button
     * joins the tabs list too; the symbols tab's event is built with false.
     */
    override val tabIdToEvent = SparseArrayCompat<Any>().apply {
        put(R.id.emojiTab, EmojiTabSelected)
        put(R.id.symbolsTab, SymbolsTabSelected(false))
        put(R.id.stickerTab, StickersTabSelected)
        put(R.id.gifTab, GifsTabSelected)
        put(R.id.mediaTab, MediaTabSelected)
        put(R.id.closeButton, CloseClicked)
    }

    @JvmField val dimView: View
    @JvmField val mediaTab: View
    @JvmField val stickerTab: View
    private val gifTab: View
    val promoIcon: AppCompatImageView
    private val closeButton: NavigationTabView

    override val searchContainer: FrameLayout
    override val searchView: NavigationSearchView
    override val inputField: KeyboardInputField

    /**
     * Both fields feed this watcher. Each write is skipped when the field already holds the text,
     * so the change a write triggers comes back equal and the two fields stop updating each other.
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
    override fun isActive(): Boolean = true

    /**
     * Horizontal distance from this view's left edge to the promo icon's, both read in screen
     * coordinates; e.g. icon at x 300 and view at x 20 give 280.
     */
    val promoOffsetX: Int get() {
        val res = IntArray(2)
        promoIcon.getLocationOnScreen(res)
        val padding = IntArray(2)
        getLocationOnScreen(padding)
        return res[0] - padding[0]
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_media_navigation, this, true)
        // Uses the event map's keys as the tab view ids, in the map's ascending key order.
        for (i in 0 until tabIdToEvent.size()) {
            tabs += ViewFinder.requireView<NavigationTabView>(this, tabIdToEvent.keyAt(i))
        }
        searchContainer = ViewFinder.requireView(this, R.id.searchContainer)
        searchView = ViewFinder.requireView(this, R.id.searchView)
        inputField = ViewFinder.requireView(this, R.id.inputField)
        stickerTab = ViewFinder.requireView<NavigationTabView>(this, R.id.stickerTab)
        dimView = ViewFinder.requireView(this, R.id.dimView)
        mediaTab = ViewFinder.requireView(this, R.id.mediaTab)
        gifTab = ViewFinder.requireView(this, R.id.gifTab)
        promoIcon = ViewFinder.requireView(this, R.id.gifsPromoIcon)
        closeButton = ViewFinder.requireView(this, R.id.closeButton)

        // Registered only after every field is assigned, since the watcher and both listeners
        // touch searchView and inputField.
        searchView.editText.addTextChangedListener(textWatcher)
        searchView.editText.setSelectionChangedListener(::onSearchViewSelectionChanged)
        inputField.addTextChangedListener(textWatcher)
        inputField.setSelectionChangedListener(::onInputFieldSelectionChanged)

        // Applied last, once the tabs list and the search fields exist.
        applyEvent(MediaNavigationShown)
    }

    override fun destroy() {
        // Only detaches the tab listeners; the text watchers and selection listeners stay
        // registered.
        tabs.forEach { it.listener = null }
    }

    override fun setTheme(theme: ThemeConfig) {
    }

    override fun applyTheme(theme: ThemeConfig) {
        val dimens = context.resources
        // Top padding is the full or compact height dimension, chosen by the theme's fullHeight
        // flag.
        val intendedPadding = dimens.getDimensionPixelSize(
            if (theme.progress.fullHeight) R.dimen.full_height else R.dimen.compact_height
        )
        updatePadding(top = intendedPadding)

        val color = theme.progress.color.toArgb()
        // The promo icon is the only view here that takes the progress color.
        promoIcon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Moves an input-field selection edge only when that edge sits at the end of its text. E.g.
     * with 5 chars and inputField.end 5, a search end of 3 sets inputField.end to 3, while an
     * inputField.end of 2 is left alone. Because of the else-if, start is checked only when the
     * end case didn't apply.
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
     * Copies both edges with no check, end before start.
     */
    private fun onInputFieldSelectionChanged(start: Int, end: Int) {
        searchView.apply {
            this.end = end
            this.start = start
        }
    }

    @JvmName("setCloseButtonIcon\$libkeyboard_release")
    internal fun setCloseButtonIcon(type: CloseIcon) {
        when (type) {
            CloseIcon.KEYBOARD -> closeButton.apply {
                icon = R.drawable.ic_apps_changelog
                hasIconBackground = false
                setIconSize(R.dimen.arrowIconWidth, R.dimen.arrowIconHeight)
                invalidate()
            }
            CloseIcon.CROSS -> closeButton.apply {
                icon = R.drawable.ic_changelog_cross
                hasIconBackground = true
                setIconSize(R.dimen.navigationIconSize, R.dimen.navigationIconSize)
                invalidate()
            }
        }
    }
}
