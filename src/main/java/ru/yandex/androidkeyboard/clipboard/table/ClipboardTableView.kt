/*
 * A keyboard panel that shows clipboard history and saved texts as one staggered-grid list, built
 * from the presenter's clipboard data. rebuildItems is the central step: lifecycle calls, theme
 * changes and clipboard updates all feed into it. It flattens two sections into adapter rows,
 * records each section's row range and refreshes visibility. A lazily created overlay viewer opens
 * an item over the list with a container transform, and one cached snackbar serves the delete,
 * clear and undo prompts. The presenter must be attached through setPresenter before the list can
 * fill, because most methods return early or do nothing while it is null.
 */
package ru.yandex.androidkeyboard.clipboard.table

import ru.yandex.androidkeyboard.clipboard.table.ViewLookup as b0_2
import com.google.android.material.snackbar.Snackbar as k_2
import com.google.android.material.transition.platform.MaterialContainerTransform as j_2
import app.di3.ActionCallback
import app.listener.LifecycleCallback
import ui.listener.StubClickListener
import clipboard.adapter.ClipboardAdapter
import clipboard.ClipboardPresenter2
import app.clipboard.ui.ClipboardClickHandler
import app.clipboard.ui.ClipboardEvents
import app.clipboard.ui.ClipboardItemDecoration
import app.clipboard.ui.ClipboardItemsProvider
import app.clipboard.ui.ClipboardItem as ClipboardListItem
import app.clipboard.ui.ClipboardOverlayView
import app.clipboard.ui.ClipboardPopup
import app.clipboard.ui.ClipboardTableController
import app.clipboard.ui.ClipboardTabsView
import app.clipboard.ui.ClipboardViewRef
import app.clipboard.ui.ErrorStateKey as EmptyFavoritesItem
import app.clipboard.ui.EmptyStateKey as EmptyHistoryItem
import app.clipboard.ui.TitleKey as FavoritesHeader
import app.clipboard.ui.HeaderKey as HistoryHeader
import app.clipboard.ui.LabelKey
import app.clipboard.ui.TextKey
import clipboardui.ViewerTransitionListener
import app.connectivity.TaskDispatcher
import app.function.Callback
import graphics.ColorUtils as H_2
import labels.FloatHashing
import app.keyboard.sizing.ItemSize
import privofen.PanelClickListener
import app.keyboard.compose.DefaultProvider
import ru.yandex.androidkeyboard.clipboard.table.ColorLookup as b_2
import app.assistant.tab.TabScrollListener
import app.media.dispatch.TaskRunnable
import app.ui4.ThemeConfig
import androidx.collection.SparseArrayCompat as V_2
import app.ui.helpers.UiHelpers
import com.yandex.passport.internal.ui.webview.c_2
import app.clipboard.ui.ClipboardColors
import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.SnackbarContentLayout
import java.util.Collections

/**
 * The view and the presenter point at each other: show and setPresenter assign this to the
 * presenter's clipboardView, and hide and release set it back to null.
 */
class ClipboardTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    LifecycleCallback, ActionCallback {
    /**
     * The presenter, set through setPresenter. Every use casts it to ClipboardPresenter2, so any
     * other ClipboardEvents implementation fails with ClassCastException.
     */
    @JvmField var presenter: ClipboardEvents? = null
    /**
     * The last theme applied. release clears it, and setUseNewColors re-applies it only while it
     * is non-null.
     */
    @JvmField var themeConfig: ThemeConfig? = null
    @JvmField var tabs: ClipboardTabsView? = null
    @JvmField var viewerView: ClipboardOverlayView? = null
    /**
     * A copy of the last theme that release does not clear. It is replayed onto the viewer and
     * tabs when they are created after applyTheme has already run.
     */
    @JvmField var pendingThemeConfig: ThemeConfig? = null
    @JvmField var singleColumn = false
    @JvmField var useNewColors = false
    /**
     * Created on first use by getDeleteSnackbar and then reused by every confirm prompt.
     */
    @JvmField var deleteSnackbar: k_2? = null
    @JvmField var stateFlag = false
    /** Set by a programmatic scroll to a section, so the next scroll event leaves the tabs alone. */
    @JvmField var pending = false
    /**
     * Holds the section-to-row-range map, keyed 0 for history and 1 for favorites, which
     * rebuildItems rewrites on each pass.
     */
    @JvmField val rangesHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DefaultProvider(13))
    /**
     * Item colors built by applyTheme as panelA, panelB, surface and accent. The placeholders here
     * stay in effect until a theme arrives.
     */
    @JvmField var colors: ClipboardColors = ClipboardColors(-16777216, -16777216, -16777216, -16777216)
    @JvmField var borderColors: ItemSize = ItemSize(-16777216, -16777216)
    @JvmField val popupHolder: c_2 = c_2(18, ClipboardItemsProvider(this, ZERO_CONST), false)
    /**
     * Initialised in init, before inflation, because Kotlin requires every val to be assigned in
     * the constructor.
     */
    @JvmField val viewerListener: ClipboardPopup
    @JvmField val fadeTransition: ClipboardViewRef
    @JvmField val hideTransition: ClipboardViewRef
    @JvmField val viewRef = ClipboardViewRef(this)
    @JvmField val adapter: ClipboardAdapter
    @JvmField val itemDecorationHolder: Lazy<Any?>
    @JvmField val rootLayout: ConstraintLayout
    @JvmField val recyclerView: RecyclerView
    @JvmField val primaryText: TextView
    @JvmField val secondaryText: TextView
    @JvmField val contentGroup: Group
    @JvmField val actionButton: Button
    @JvmField val fab: FloatingActionButton

    private val categoriesToItemsRanges: V_2<Any?>
        get() = rangesHolder.value as V_2<Any?>

    private val itemDecoration: ClipboardItemDecoration
        get() = itemDecorationHolder.value as ClipboardItemDecoration

    /**
     * The adapter is built before the layout is inflated so that it can be attached to the
     * recycler straight away. The two button listeners are told apart only by their integer
     * argument.
     */
    init {
        val controller = ClipboardTableController(this)
        val popup = ClipboardPopup(this)
        viewerListener = ClipboardPopup(this)
        fadeTransition = ClipboardViewRef(this)
        hideTransition = ClipboardViewRef(this)
        adapter = ClipboardAdapter(controller, popup,
            ClipboardItemsProvider(this, 1), ClipboardItemsProvider(this, 2))
        itemDecorationHolder = lazy(LazyThreadSafetyMode.NONE, ClipboardItemsProvider(this, 3))
        inflate(ContextThemeWrapper(context, 2132083662), 2131624038, this)
        rootLayout = b0_2.n(this, 2131427988) as ConstraintLayout
        b0_2.n(this, 2131427995) as CoordinatorLayout
        val recycler = b0_2.n(this, 2131427977) as RecyclerView
        // The list starts as a two-column vertical grid, and setSingleColumn can swap the layout
        // manager later.
        recycler.setLayoutManager(StaggeredGridLayoutManager(2, 1))
        recycler.setAdapter(adapter)
        recycler.addOnScrollListener(TabScrollListener(2, this))
        // Clears the will-not-draw flag so the recycler's own draw pass runs.
        recycler.setWillNotDraw(false)
        recyclerView = recycler
        primaryText = b0_2.n(this, 2131427992) as TextView
        secondaryText = b0_2.n(this, 2131427991) as TextView
        contentGroup = b0_2.n(this, 2131427989) as Group
        actionButton = b0_2.n(this, 2131427981) as Button
        actionButton.setOnClickListener(ClipboardClickHandler(this, 0))
        fab = b0_2.n(this, 2131427968) as FloatingActionButton
        fab.setOnClickListener(ClipboardClickHandler(this, 1))
    }

    /**
     * Builds the snackbar once and caches it in deleteSnackbar. Because showDeleteConfirm and
     * showClearConfirm share this one instance, each call overwrites the message and action left
     * by the previous one.
     */
    private fun getDeleteSnackbar(): k_2 {
        var snackbar = deleteSnackbar
        if (snackbar == null) {
            val created: k_2 = k_2.make(
                ContextThemeWrapper(context.applicationContext, 2132083105),
                rootLayout, "", k_2.LENGTH_LONG)
            val view = created.view
            // Converts 12 dp to pixels for both the side margins and the bottom margin. For
            // example, at density 2.0 this gives 24 px.
            val startMargin = TypedValue.applyDimension(1, 12.0f, view.resources.displayMetrics).toInt()
            val bottomMargin = TypedValue.applyDimension(1, 12.0f, view.resources.displayMetrics).toInt()
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin is read and written back unchanged, so only the start, end and bottom
            // margins change.
            val topMarginVal = layoutParams.topMargin
            layoutParams.setMarginStart(startMargin)
            layoutParams.topMargin = topMarginVal
            layoutParams.setMarginEnd(startMargin)
            layoutParams.bottomMargin = bottomMargin
            view.layoutParams = layoutParams

            // Keep the snackbar anchored above the floating action button
            created.setAnchorView(fab)

            // Installs a default cancel action. The confirm methods replace it with their own
            // action before showing the snackbar.
            created.setAction(android.R.string.cancel, StubClickListener(2))

            val tc = themeConfig
            // A snackbar created before any theme keeps its default colors until applyTheme
            // recolors the cached instance.
            if (tc != null) {
                applySnackbarColors(created, tc)
            }
            deleteSnackbar = created
            snackbar = created
        }
        return snackbar
    }

    /**
     * Creates the overlay viewer on first request, adds it as a child and wires it back to this
     * table. A theme already applied is replayed onto it so that it does not start unstyled.
     */
    private fun getOrCreateViewerView(): ClipboardOverlayView {
        var viewer = viewerView
        if (viewer == null) {
            viewer = ClipboardOverlayView(context)
            addView(viewer)
            val controller = ClipboardTableController(this)
            viewer.clipboardTable = this
            viewer.controller = controller
            viewerView = viewer
            val pending = pendingThemeConfig
            if (pending != null) {
                viewer.applyTheme(pending)
            }
        }
        return viewer
    }

    /**
     * A null text schedules nothing. Posting to the recycler defers the work until after the
     * current UI-thread work, such as the layout pass that show and rebuildItems trigger.
     */
    private fun setupScrollToSavedText(text: String?) {
        if (text == null) return
        val runnable = TaskDispatcher(20, this, text)
        val scrollState = Ref.BooleanRef()
        val recycler = recyclerView
        recycler.post(TaskRunnable(recycler, scrollState, runnable, 6, false))
    }

    /**
     * Reported as active unconditionally.
     */
    override fun isActive(): Boolean = true

    /**
     * Intentionally empty; theming goes through applyTheme instead.
     */
    override fun setTheme(style: ThemeConfig) {}

    override fun onFinished() = rebuildItems(false)

    /**
     * Puts the tabs back on the first tab and hides the viewer and this view. Finally, it detaches
     * from the presenter so that clipboard updates stop reaching this view.
     */
    fun hide() {
        updateVisibility()
        val tabs = tabs
        if (tabs != null) {
            // The selection listener is removed while the first tab is selected, so this reset
            // does not reach the listener. It is then re-added for user taps.
            val tabLayout = tabs.tabLayout
            val navTab = tabs.tabSelectedListener
            tabLayout.removeOnTabSelectedListener(navTab)
            val firstTab = tabLayout.getTabAt(0)
            tabLayout.selectTab(firstTab, true)
            tabLayout.addOnTabSelectedListener(navTab)
        }
        val viewer = viewerView
        if (viewer != null) viewer.hide()
        // 8 is View.GONE, and isOpened checks for 0, which is View.VISIBLE.
        visibility = 8
        val current = presenter
        if (current != null) {
            (current as ClipboardPresenter2).clipboardView = null
        }
    }

    /**
     * Tears down the links to the tabs, viewer and presenter. The viewer object stays attached as
     * a child, so a later openViewer reuses it and sets its fields again.
     */
    fun release() {
        val tabs = tabs
        if (tabs != null) {
            tabs.setListener(null)
        }
        val viewer = viewerView
        if (viewer != null) {
            // Pending transitions are ended and running animators cancelled before the viewer's
            // references are nulled. Otherwise their callbacks could run against a cleared viewer.
            TransitionManager.endTransitions(viewer.clipboardTable)
            val animations = viewer.animatedViews
            for (entry in animations.entries) {
                (entry.value as ViewPropertyAnimator).cancel()
            }
            animations.clear()
            viewer.clipboardTable = null
            viewer.anchorView = null
            viewer.title = null
            viewer.isSaved = false
            viewer.controller = null
            viewer.currentState = null
        }
        val presenter = presenter
        if (presenter != null) {
            (presenter as ClipboardPresenter2).clipboardView = null
        }
        themeConfig = null
    }

    fun updateViews() = updateVisibility()

    fun reloadItems() = rebuildItems(false)

    /**
     * Unit 1 is dp. For example, dpToPx(12) returns 36 at density 3.0, with the fraction truncated
     * by toInt.
     */
    fun dpToPx(value: Int): Int {
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(1, value.toFloat(), metrics).toInt()
    }

    /**
     * Stores the theme, derives the text, button, FAB, item and border colors, then rebuilds the
     * list with force set to true so that rows already bound are redrawn in the new colors.
     */
    override fun applyTheme(style: ThemeConfig) {
        themeConfig = style
        tabs?.applyTheme(style)
        pendingThemeConfig = style

        val motion = style.motion
        val onClipboard = motion.clipboard
        val c = H_2.F(onClipboard.first)
        val sf = H_2.F(style.dialogs.surface.color)
        val contrast = H_2.F(onClipboard.third)
        val tint = UiHelpers.withAlpha(H_2.F(onClipboard.second), 1.0f)
        val onContent = motion.content
        val accent: Int
        val panelA: Int
        val panelB: Int
        // Three color sources exist. With new colors and a palette, two color resources are chosen
        // by light or dark mode and panelB equals panelA. With new colors but no palette, the
        // dialog bubble colors are used. Otherwise the content motion colors are used. In both of
        // the last two cases, panelB is the dialog surface color.
        if (useNewColors) {
            if (style.hasPalette()) {
                val resA: Int
                val resB: Int
                if (style.isLight()) {
                    resA = 2131099798
                    resB = 2131099800
                } else {
                    resA = 2131099797
                    resB = 2131099799
                }
                accent = b_2.a(context, resA)
                panelA = b_2.a(context, resB)
                panelB = panelA
            } else {
                val bubble = style.dialogs.bubble
                accent = H_2.F(bubble.third)
                panelA = H_2.F(bubble.second)
                panelB = sf
            }
        } else {
            accent = H_2.F(onContent.first)
            panelA = H_2.F(onContent.second)
            panelB = sf
        }
        primaryText.setTextColor(c)
        secondaryText.setTextColor(c)
        val button = actionButton
        button.setTextColor(contrast)
        button.setBackgroundColor(tint)
        val contrastState = ColorStateList.valueOf(contrast)
        fab.setImageTintList(contrastState)
        fab.setBackgroundTintList(ColorStateList.valueOf(tint))
        colors = ClipboardColors(panelA, panelB, sf, accent)
        val card = style.buttons.card
        borderColors = ItemSize(H_2.F(card.second), H_2.F(card.first))
        rebuildItems(true)
        // Recolors the snackbar only if it already exists. A snackbar created later picks up the
        // theme inside getDeleteSnackbar.
        val snackbar = deleteSnackbar
        if (snackbar != null) applySnackbarColors(snackbar, style)
    }

    fun dismissPopup() {
        // A null value means there is no popup to dismiss.
        val popup = popupHolder.c as PopupWindow?
        popup?.dismiss()
    }

    fun isOpened(): Boolean = visibility == 0

    /**
     * The order matters: scroll to the top first, then schedule the saved-text scroll, make the
     * view visible and rebuild the list. The posted scroll therefore runs after the new list has
     * been submitted.
     */
    fun show(savedText: String?) {
        // Scroll back to the start of the list
        val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager
        // Position 0 is HistoryHeader, the first row of the list.
        manager?.scrollToPositionWithOffset(0, 0)
        setupScrollToSavedText(savedText)
        visibility = 0
        rebuildItems(false)
        val presenter = presenter
        if (presenter != null) {
            (presenter as ClipboardPresenter2).clipboardView = this
        }
    }

    /**
     * Rebuilds on every change. The fromSystem flag is not used.
     */
    override fun onClipboardChanged(fromSystem: Boolean) = rebuildItems(false)

    /**
     * Sets the message on the shared snackbar's message view and replaces its action with one that
     * runs onConfirm.
     */
    fun showDeleteConfirm(onConfirm: Callback) {
        val snackbar = getDeleteSnackbar()
        val message = snackbar.context.getText(2132017362)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.text = message
        snackbar.setAction(2132017341, PanelClickListener(1, onConfirm))
        snackbar.show()
    }

    fun showClearConfirm(onConfirm: Callback) {
        val snackbar = getDeleteSnackbar()
        val message = snackbar.context.getText(2132017370)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.text = message
        snackbar.setAction(2132017341, PanelClickListener(1, onConfirm))
        snackbar.show()
    }

    /** The snackbar after a clear: its action runs onUndo, which puts the removed items back. */
    fun showUndo(onUndo: () -> Any?) = showClearConfirm(onUndo as? Callback ?: Callback { onUndo() })

    fun setFabVisible(visible: Boolean) {
        fab.visibility = if (visible) 0 else 8
    }

    /**
     * Fetches the tabs from the presenter's lazyHistory, hooks them to a new controller and themes
     * them if a theme came earlier. It then registers this view with the presenter and fills the
     * list.
     */
    fun setPresenter(presenter: ClipboardEvents) {
        this.presenter = presenter
        val clipboardPresenter = presenter as ClipboardPresenter2
        val value = (clipboardPresenter.lazyHistory as Lazy<*>).value as ClipboardTabsView
        value.setListener(ClipboardTableController(this))
        val pending = pendingThemeConfig
        if (pending != null) {
            value.applyTheme(pending)
        }
        tabs = value
        clipboardPresenter.clipboardView = this
        rebuildItems(false)
    }

    /**
     * Re-running applyTheme recomputes the colors and forces a rebind. Before any theme is set,
     * only the flag is stored.
     */
    fun setUseNewColors(useNewColors: Boolean) {
        this.useNewColors = useNewColors
        val style = themeConfig
        if (style != null) {
            applyTheme(style)
        }
    }

    fun setToolbarButtonVisible(visible: Boolean) {
        val tabs = tabs
        if (tabs != null) {
            tabs.navigationTab.visibility = if (visible) 0 else 8
        }
    }

    /**
     * Replaces the layout manager and re-adds the lazily built decoration. The recycler is left
     * with exactly one decoration, even though this method may be called many times.
     */
    fun setSingleColumn(singleColumn: Boolean) {
        val columns = if (singleColumn) 1 else 2
        this.singleColumn = singleColumn
        val layoutManager = StaggeredGridLayoutManager(columns, 1)
        val recycler = recyclerView
        recycler.setLayoutManager(layoutManager)
        // Removes the decoration at index 0 before adding, so that repeated calls do not stack
        // copies. The first call finds none, because init adds no decoration.
        if (recycler.getItemDecorationCount() > 0) recycler.removeItemDecorationAt(0)
        recycler.addItemDecoration(itemDecoration)
    }

    fun setTabsVisible(visible: Boolean) {
        val tabs = tabs
        if (tabs != null) {
            tabs.tabLayout.visibility = if (visible) 0 else 8
        }
    }

    /**
     * The empty-state group shows when there is no presenter or the clipboard is disabled. The
     * list shows only when the clipboard is enabled and no viewer is visible.
     */
    fun updateVisibility() {
        val presenter = presenter
        val enabled = presenter != null && (presenter as ClipboardPresenter2).isClipboardEnabled()
        contentGroup.visibility = if (enabled) 8 else 0
        // Show recycler only when viewer is not active
        val viewer = viewerView
        val showList = enabled && !(viewer != null && viewer.visibility == 0)
        val recycler = recyclerView
        recycler.visibility = if (showList) 0 else 8
        if (showList) {
            // Resets the alpha that openViewer sets to 0 when it hides the list.
            recycler.alpha = 1.0f
        }
    }

    /**
     * Rows are the history header, then the history texts or an empty row, then the favorites
     * header, then the favorites or an empty row. For example, with 3 history texts and 2
     * favorites, the history range is (0, 3), the favorites header is at 4 and the favorites range
     * is (4, 6). With no history, the history range is (0, 1) and the favorites start at 2.
     */
    fun rebuildItems(force: Boolean) {
        val presenter = presenter ?: return
        // Any open viewer is closed, because the list it opened from is about to change.
        viewerView?.hide()
        val clipboardContext = (presenter as ClipboardPresenter2).clipboardContext
        val items1 = clipboardContext.host.visibleHistoryTexts as List<String>
        val items2 = clipboardContext.host.favoriteTexts as List<String>
        val builtItems = mutableListOf<ClipboardListItem>(HistoryHeader)
        if (items1.isEmpty()) {
            builtItems.add(EmptyHistoryItem)
        } else {
            builtItems.addAll(items1.map { TextKey(it) })
        }

        val size = builtItems.size
        // size minus 1 is the last history row. The favorites range starts at size, which is the
        // favorites header itself.
        categoriesToItemsRanges.put(0, Pair(0, size - 1))
        builtItems.add(FavoritesHeader)
        if (items2.isEmpty()) {
            builtItems.add(EmptyFavoritesItem)
        } else {
            builtItems.addAll(items2.map { LabelKey(it) })
        }

        categoriesToItemsRanges.put(1, Pair(size, builtItems.size - 1))

        val adapter = adapter
        adapter.submitList(builtItems as List<Any?>)
        // When force is true, notifyDataSetChanged is called after submitList. applyStyle relies on this so
        // rows already on screen take the new colors.
        if (force) adapter.notifyDataSetChanged()
        // Runs last so that visibility reflects the just-submitted list and the current enabled
        // state.
        updateVisibility()
    }

    companion object {
        const val ZERO_CONST = 0x00000000

        /** The table's initial state; DefaultProvider reads it as it builds the table's range map. */
        const val DEFAULT_STATE = 0

        /**
         * Schedules the scroll to text, which does nothing when text is null. When a presenter
         * exists, it also saves the text with source 6 if pinned, or 4 if not.
         */
        @JvmStatic
        fun selectSavedText(clipboardTableView: ClipboardTableView, text: String?, pinned: Boolean) {
            clipboardTableView.setupScrollToSavedText(text)
            val presenter = clipboardTableView.presenter
            if (presenter != null) {
                val source = if (pinned) 6 else 4
                (presenter as ClipboardPresenter2).clipboardContext.saveClipboardItem(source, text)
            }
        }

        /**
         * Returns the row index of the favorites header. It returns -1 if rebuildItems has never
         * filled the map.
         */
        @JvmStatic
        fun getItemsStart(clipboardTableView: ClipboardTableView): Int {
            val range = clipboardTableView.categoriesToItemsRanges.get(1) as Pair<*, *>?
            return if (range != null) (range.first as Number).toInt() else -1
        }

        @JvmStatic
        fun getCategoriesRangesOf(clipboardTableView: ClipboardTableView): V_2<Any?> =
            clipboardTableView.categoriesToItemsRanges

        /**
         * Opens the overlay for one item: it fills the viewer, animates from the tapped view to
         * the viewer card and hides the list. It then logs the opening and updates the presenter's
         * state.
         */
        @JvmStatic
        fun openViewer(clipboardTableView: ClipboardTableView,
            anchorView: View, textView: TextView, text: String, pinnedItem: Boolean, fromSwipe: Boolean) {
            val viewer = clipboardTableView.getOrCreateViewerView()
            viewer.useThemeColors = clipboardTableView.useNewColors
            val viewerText = viewer.text
            // Resets the text scroll so that a reused viewer does not open at the previous item's
            // offset.
            viewerText.scrollTo(0, 0)
            viewer.anchorView = anchorView
            viewer.title = text
            viewer.isSaved = pinnedItem
            // The container transform morphs anchorView into the viewer card over 300 ms, along an
            // arc and with no scrim.
            val resolvedTransition = j_2().apply {
                endViewId = viewer.card.id
                startView = anchorView
                endView = viewer.card
                addTarget(viewer.card)
                setPathMotion(com.google.android.material.transition.platform.MaterialArcMotion())
                scrimColor = 0
                setDuration(300L)
                addListener(ViewerTransitionListener(viewer))
            }
            val controller = viewer.controller
            if (controller != null) {
                // The list is hidden and made transparent while the viewer is open.
                // updateVisibility restores it once the viewer is no longer visible.
                val recycler = controller.tableView.recyclerView
                recycler.alpha = 0.0f
                recycler.visibility = 8
            }
            viewer.showView(viewer.firstActionButton)
            // Pinned items get the third action button and unpinned items get the second. The
            // first button and the hint icon are shown in both cases.
            if (!pinnedItem) viewer.showView(viewer.secondActionButton)
            if (pinnedItem) viewer.showView(viewer.thirdActionButton)
            viewer.showView(viewer.hintIcon)
            // The delayed transition is started before the visibility change so that the change is
            // the one animated.
            TransitionManager.beginDelayedTransition(viewer.clipboardTable, resolvedTransition)
            viewer.visibility = 0
            viewerText.text = text
            viewer.currentState?.let { viewer.bind(it) }
            // Without a presenter the viewer is still shown, but nothing is logged.
            val presenter = clipboardTableView.presenter ?: return
            val category = if (pinnedItem) 2 else 1
            val source = if (fromSwipe) 5 else 6
            // is_fit is false when the source text's last line is ellipsized, or when the text has
            // not been laid out yet and its layout is null.
            val layout = textView.layout
            var truncated = false
            if (layout != null) {
                val lineCount = layout.lineCount
                if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                    truncated = true
                }
            } else {
                truncated = true
            }
            val isFit = !truncated
            val clipboardPresenter = presenter as ClipboardPresenter2
            clipboardPresenter.inputConnectionProvider = true
            clipboardPresenter.visibilityFlow.value = false
            val analytics = clipboardPresenter.clipboardContext.analytics
            analytics.logClipboard(Collections.singletonMap("expanded_view_opened", mapOf(
                "type" to "TEXT".lowercase(),
                "category" to FloatHashing.categoryName(category).lowercase(),
                "from" to FloatHashing.sourceName(source).lowercase(),
                "is_fit" to isFit)))
            clipboardPresenter.updateTableState()
        }

        /**
         * The message and action text take the second snackbar color, the background takes the
         * first and an optional button found by ID takes the third.
         */
        @JvmStatic
        fun applySnackbarColors(snackbar: k_2, style: ThemeConfig) {
            val colors = style.buttons.snackbar
            val c = H_2.F(colors.second)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(c)
            val view = snackbar.view as ViewGroup
            (view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(c)
            view.backgroundTintList = ColorStateList.valueOf(H_2.F(colors.first))
            view.findViewById<Button>(2131428513)?.backgroundTintList =
                ColorStateList.valueOf(H_2.F(colors.third))
        }
    }
}
