/*
 * Shows the clipboard panel: a control strip, a pinned list and a history list of text entries
 * laid out by RowByRowLayout, plus an empty state and two clear buttons. setPresenter or show
 * links this view and the presenter both ways. After that, refreshLists, refreshHistory and
 * onPinnedUpdated pull lists from the presenter, rebuild item views through fillLayout and
 * recompute visibility through updateVisibility. Every presenter access casts the stored
 * ClipboardContract to ClipboardPresenter, so a presenter of any other type fails with
 * ClassCastException. close hides the panel and clears the presenter's back-reference, and show
 * makes the panel visible, refills both lists and restores that reference.
 */
package ru.yandex.androidkeyboard.clipboard.table

import listeners.ActionClickListener
import theming.ThemeAware
import views.ViewUtils
import clipboard.ClipboardPresenter
import clipboardtable.ClipboardContract
import clipboardtable.ClipboardTableView
import clipboardtable.DeleteClickListener
import clipboardtable.ItemClickListener
import clipboardtable.ItemLongClickListener
import drawables.DrawableUtils
import graphics.ColorUtils
import callbacks.ClipboardViewCallbacks
import themes.ThemeData

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import ru.yandex.androidkeyboard.clipboard.R

class ClipboardTableViewOldImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context, attrs, defStyle
), ClipboardTableView, ClipboardViewCallbacks, ThemeAware {

    /**
     * Null until setPresenter runs. While it is null, refreshHistory and onPinnedUpdated change
     * nothing, and updateVisibility treats the panel as disabled.
     */
    private var presenter: ClipboardContract? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here, before the findViewById fields below. If it came later, those lookups
     * would get null and fail their non-null types with NullPointerException.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.ycg_view_clipboard_table, this, true
        )
    }

    private val clipControl: ClipControlOldView = findViewById(R.id.clipboard_control)
    private val emptyView: View = findViewById(R.id.clipboard_empty_view)
    private val emptyTitle: TextView = findViewById(R.id.clipboard_empty_view_title)
    private val historyTitle: TextView = findViewById(R.id.clipboard_history_title)
    private val clearButtonView: Button = findViewById(R.id.clear_clipboard_button_shadow)
    private val pinnedList: RowByRowLayout = findViewById(R.id.clipboard_pinned_items)
    private val historyList: RowByRowLayout = findViewById(R.id.clipboard_history_items)
    private val clearButton: ClearClipboardButton = findViewById(R.id.clear_clipboard_button)

    init {
        // This untinted background stays until applyTheme replaces it with a tinted copy of the
        // same drawable.
        clearButtonView.background = DrawableUtils.getDrawable(context, R.drawable.ycg_inline_action_back)
        clearButton.setOnDeleteListener(DeleteClickListener(this, 0))

        clearButtonView.setOnClickListener(ActionClickListener(16, this))
    }

    override fun isThemeAware(): Boolean = true

    override fun onThemeAttached(theme: ThemeData) {
    }

    override fun setUseNewColors(use: Boolean) {
    }

    override fun onPinnedChanged(isPinned: Boolean) {
    }

    /**
     * Reconciles the children of view with data, first by count and then by content. Extra
     * children are removed from the end and missing ones are appended, so existing item views are
     * reused; every item then gets its current text and new click listeners built from it. Empty
     * data removes all children.
     */
    fun fillLayout(view: RowByRowLayout, data: List<String>, isHistory: Boolean) {
        var childCount = view.childCount
        val dataSize = data.size

        // Add or remove item views until there is one per entry
        while (childCount != dataSize) {
            // Example: 5 children and 3 entries removes indices 4 and 3; 1 child and 3 entries
            // appends items for data[1] and data[2].
            if (childCount > dataSize) {
                view.removeViewAt(childCount - 1)
                childCount--
            } else {
                val text = data[childCount]
                val itemView = ClipboardTableItemOldView(view.context)
                (view.colors?.also {
                    itemView.applyTheme(it)
                } ?: run {
                    itemView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    itemView.setTextColor(android.graphics.Color.BLACK)
                })

                itemView.text = text
                view.addView(itemView)
                view.requestLayout()
                childCount++
            }
        }

        // Listeners are replaced for every index, not only for new items, because a reused view
        // may now show a different entry, and the listeners carry the text and the isHistory flag.
        for (i in data.indices) {
            val text = data[i]

            // Requires every child to be a ClipboardTableItemOldView; any other child type throws
            // ClassCastException here.
            val childView = view.getChildAt(i) as ClipboardTableItemOldView
            childView.text = text
            childView.setOnClickListener(ItemClickListener(text, this, isHistory))
            childView.setOnLongClickListener(ItemLongClickListener(text, this, isHistory))
        }
    }

    override fun refreshLists() {
        updateVisibility()

        // Visibility is updated even without a presenter; only the list refill is skipped.
        val presenter = this.presenter as ClipboardPresenter? ?: return

        val history = presenter.getHistory()
        fillLayout(historyList, history, true)

        val pinned = presenter.getPinned()
        fillLayout(pinnedList, pinned, false)
    }

    override fun onClearEnabled(enabled: Boolean) {
    }

    /**
     * Derives every panel part's visibility from three flags. Example: enabled with empty history
     * and one pinned entry shows the control, clear button and pinned list, and hides the empty
     * view, empty title, history list and history title. With no presenter, enabled is false, so
     * only the button view found by clear_clipboard_button_shadow stays visible.
     */
    fun updateVisibility() {
        val presenter = this.presenter as ClipboardPresenter?
        val enabled: Boolean = presenter != null && presenter.isEnabled()
        val history: List<String>? = presenter?.getHistory()
        val hasHistory = history != null && !history.isEmpty()
        val pinned: List<String>? = presenter?.getPinned()
        val hasPinned = pinned != null && !pinned.isEmpty()

        ViewUtils.setVisible(
            clipControl,
            enabled
        )
        ViewUtils.setVisible(emptyView, enabled && !hasHistory && !hasPinned)
        ViewUtils.setVisible(clearButton, enabled)
        ViewUtils.setVisible(emptyTitle, enabled && !hasHistory && !hasPinned)
        // This button view is shown exactly when the other clear button is hidden, so only one of
        // the two is ever visible.
        ViewUtils.setVisible(clearButtonView, !enabled)
        ViewUtils.setVisible(historyList, enabled && hasHistory)
        ViewUtils.setVisible(historyTitle, enabled && hasHistory)
        ViewUtils.setVisible(pinnedList, enabled && hasPinned)
    }

    override fun onDataUpdated() {
        updateVisibility()
    }

    fun setPresenter(presenter: ClipboardContract) {
        this.presenter = presenter
        // Throws ClassCastException if the contract is not a ClipboardPresenter, after the field
        // above has already been assigned.
        val clipboardPresenter = presenter as ClipboardPresenter
        // Registers this view as the presenter's view; close and destroy clear this reference, and
        // show sets it again.
        clipboardPresenter.view = this
        updateVisibility()

        val history = clipboardPresenter.getHistory()
        fillLayout(historyList, history, true)

        val pinned = clipboardPresenter.getPinned()
        fillLayout(pinnedList, pinned, false)
    }

    override fun onHistoryChanged() {
    }

    override fun onHistoryVisibility(isVisible: Boolean) {
    }

    override fun refreshHistory() {
        val presenter: ClipboardPresenter? = this.presenter as ClipboardPresenter?

        if (presenter != null) {
            val history = presenter.getHistory()
            fillLayout(historyList, history, true)
            updateVisibility()
        }
    }

    override fun onPinnedUpdated(pinned: Boolean) {
        val presenter: ClipboardPresenter? = this.presenter as ClipboardPresenter?

        if (presenter != null) {
            val pinned = presenter.getPinned()
            fillLayout(pinnedList, pinned, false)
            updateVisibility()
        }
    }

    override fun close() {
        // Collapses the clear button before hiding, so the panel opens with it collapsed next
        // time.
        clearButton.isExpanded = false
        clearButton.animateToggle()
        updateVisibility()

        ViewUtils.hide(this)

        // Clearing the presenter's view reference is the last step, after the panel is already
        // hidden.
        val presenter: ClipboardPresenter? = this.presenter as ClipboardPresenter?

        presenter?.view = null
    }

    override fun destroy() {
        val presenter: ClipboardPresenter? = this.presenter as ClipboardPresenter?

        presenter?.view = null
    }

    /**
     * Unlike setPresenter, this makes the panel visible first and then refills both lists. The
     * text argument is not used.
     */
    override fun show(text: String) {
        ViewUtils.show(this)
        updateVisibility()

        val presenter: ClipboardPresenter? = this.presenter as ClipboardPresenter?

        if (presenter != null) {
            val history = presenter.getHistory()
            fillLayout(historyList, history, true)

            val pinned = presenter.getPinned()
            fillLayout(pinnedList, pinned, false)

            // The presenter gets its view reference back only after both lists are refilled.
            presenter.view = this
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override val isVisible: Boolean
        get() = ViewUtils.isVisible(this)

    /**
     * Sets both titles to the clipboard text color, then sets the text color and tinted background
     * of the button view found by clear_clipboard_button_shadow. Items already in the lists are
     * not recolored here.
     */
    override fun applyTheme(theme: ThemeData) {
        val colors = theme.colors
        val history = colors.clipboard

        val historyTitleColor = ColorUtils.toArgb(
            history.textColor
        )
        historyTitle.setTextColor(historyTitleColor)

        val emptyViewColor = ColorUtils.toArgb(
            history.textColor
        )
        emptyTitle.setTextColor(emptyViewColor)

        val clearViewColor = ColorUtils.toArgb(history.buttonTextColor)
        clearButtonView.setTextColor(clearViewColor)

        val clearViewActiveColor = ColorUtils.toArgb(history.buttonColor)
        clearButtonView.background = DrawableUtils.getTintedDrawable(
            context, R.drawable.ycg_inline_action_back, clearViewActiveColor
        )
    }

}
