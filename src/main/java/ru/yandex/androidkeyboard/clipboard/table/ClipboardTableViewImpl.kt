/*
 * Shows recent clips and saved items in a staggered grid, shows an empty-state group when nothing
 * is stored, and opens a full-text viewer with a container-transform animation when an item is
 * tapped. Data flows from the presenter through rebuildItems, which builds one flat list with a
 * header per section, records each section's adapter range in categoriesToItemsRanges and submits
 * the list to the adapter's differ. setPresenter must run before anything is listed, because
 * rebuildItems returns early without a presenter; showWithText and close attach and detach this
 * view on the presenter. applyTheme stores the theme in pendingTheme so the category panel and the
 * lazily created viewer get it even when they appear later.
 */
package ru.yandex.androidkeyboard.clipboard.table

import adapters.ClipboardAdapter
import adapters.ColorSet
import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callbacks.ClipboardViewCallbacks
import clipboard.ButtonClickListener
import clipboard.CategoryHeaderAdapter
import clipboard.CategoryPanel
import clipboard.ClipEntry
import clipboard.ClipboardContract
import clipboard.ClipboardItem
import clipboard.ClipboardListener
import clipboard.ClipboardTableView
import clipboard.ClipsEmpty
import clipboard.ClipsHeader
import clipboard.HeaderFooterAdapter
import clipboard.ItemDecoration
import clipboard.SavedEmpty
import clipboard.SavedEntry
import clipboard.SavedHeader
import clipboard.TableViewCallback
import clipboard.ViewerAnimationListener
import clipboard.ViewerView
import colormath.ColorMath
import colorutils.ColorConstants
import app.theme.ColorUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import initializers.SharedInitializer
import listeners.TableScrollListener
import popups.PopupHolder
import posting.DeferredAction
import presenters.ClipboardPresenterImpl
import resources.ResourceColors
import ru.yandex.androidkeyboard.R
import scrolling.ScrollRunnable
import sparse.IntKeyMap
import themes.ThemeData
import theming.ThemeAware
import transition.ContainerTransform
import transition.CurvedPathMotion
import views.CornerSizes
import app.holder.ViewFinder

class ClipboardTableViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ClipboardTableView, ClipboardViewCallbacks, ThemeAware {
    /**
     * Null until setPresenter runs. Every use casts it to ClipboardPresenterImpl, so the presenter
     * passed in must be that class.
     */
    private var presenter: ClipboardContract? = null
    /**
     * Last theme given to applyTheme; setUseNewColors re-applies it, and destroy clears it.
     */
    private var theme: ThemeData? = null
    private var categoryPanel: CategoryPanel? = null
    private var viewerView: ViewerView? = null
    /**
     * Written together with theme, but not cleared by destroy. It is read when the panel or viewer
     * is created after a theme was applied.
     */
    private var pendingTheme: ThemeData? = null

    private var oneColumn: Boolean = false

    /**
     * Picks which colour source applyTheme uses, and is copied onto the viewer each time
     * showViewer opens it.
     */
    private var useNewColors: Boolean = false

    /**
     * Created with LazyThreadSafetyMode.NONE, so it has no locking and must only be touched from
     * one thread.
     */
    private val categoriesRangesHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SharedInitializer(18))
    /**
     * Public read-only copy of the item colours, replaced on every applyTheme with item
     * background, item stroke, panel background and accent, in that order.
     */
    var colors = ColorSet(-16777216, -16777216, -16777216, -16777216)
        private set
    /**
     * Replaced on every applyTheme with the popup background and foreground colours.
     */
    var cornerSizes = CornerSizes(-16777216, -16777216)
        private set

    private val popupHolder: PopupHolder
    private val categoryHeaderAdapter: CategoryHeaderAdapter
    private val headerAdapter: HeaderFooterAdapter
    private val footerAdapter: HeaderFooterAdapter
    private val adapter: ClipboardAdapter
    /**
     * The two decoration holders are only realised the first time setOneColumn needs one of them.
     */
    private val defaultDecorationHolder: Lazy<Any?>
    private val oneColumnDecorationHolder: Lazy<Any?>

    private val rootLayout: ConstraintLayout
    private val recyclerView: RecyclerView
    private val titleView: TextView
    private val subtitleView: TextView
    private val contentGroup: Group
    private val actionButton: Button
    private val fab: FloatingActionButton

    /**
     * Maps section index 0 (clips) and 1 (saved) to an inclusive Pair of first and last adapter
     * positions, rewritten on each rebuild.
     */
    private val categoriesToItemsRanges: IntKeyMap
        get() = categoriesRangesHolder.value as IntKeyMap

    private val defaultItemDecoration: ItemDecoration
        get() = defaultDecorationHolder.value as ItemDecoration

    private val oneColumnItemDecoration: ItemDecoration
        get() = oneColumnDecorationHolder.value as ItemDecoration

    /**
     * Adapters and lazy holders are built before inflation because the recycler view set up below
     * needs the adapter at once.
     */
    init {
        val popupCallback = TableViewCallback(this, 1)
        val holder = PopupHolder(0)
        holder.callback = popupCallback
        popupHolder = holder
        val listener = ClipboardListener(this)
        val adapterCategoryHeader = CategoryHeaderAdapter(this)
        categoryHeaderAdapter = CategoryHeaderAdapter(this)
        headerAdapter = HeaderFooterAdapter(this)
        footerAdapter = HeaderFooterAdapter(this)
        adapter = ClipboardAdapter(
            listener,
            adapterCategoryHeader,
            TableViewCallback(this, 2),
            TableViewCallback(this, 3)
        )
        defaultDecorationHolder = lazy(LazyThreadSafetyMode.NONE, TableViewCallback(this, 4))
        oneColumnDecorationHolder = lazy(LazyThreadSafetyMode.NONE, TableViewCallback(this, 5))

        // Every view lookup below depends on this inflation attaching the layout to this view
        // first.
        inflate(ContextThemeWrapper(context, 2132083657), 2131624038, this)
        rootLayout = ViewFinder.requireView(this, R.id.root) as ConstraintLayout
        recyclerView = ViewFinder.requireView(this, R.id.recyclerview) as RecyclerView
        recyclerView.apply {
            // Starts with two columns; setOneColumn later swaps in a new layout manager.
            layoutManager = StaggeredGridLayoutManager(SPAN_COUNT_REGULAR, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@ClipboardTableViewImpl.adapter
            j(TableScrollListener(2, this@ClipboardTableViewImpl))
            setWillNotDraw(false)
        }
        titleView = ViewFinder.requireView(this, R.id.title) as TextView
        subtitleView = ViewFinder.requireView(this, R.id.subtitle) as TextView
        contentGroup = ViewFinder.requireView(this, R.id.content) as Group
        actionButton = ViewFinder.requireView(this, R.id.button) as Button
        actionButton.setOnClickListener(ButtonClickListener(this, 0))
        fab = ViewFinder.requireView(this, R.id.fab) as FloatingActionButton
        fab.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun isAvailable(): Boolean = true

    override fun clearThemeOverride(theme: ThemeData) {
    }

    /**
     * Replaces the whole layout manager instead of changing its span count, and swaps the
     * decoration. Only index 0 is removed, so this relies on at most one decoration being
     * attached. Example: true then false gives count 1, removes it and adds the default, leaving
     * exactly one.
     */
    override fun setOneColumn(oneColumn: Boolean) {
        val spanCount = if (oneColumn) {
            SPAN_COUNT_ONE_COLUMN
        } else {
            SPAN_COUNT_REGULAR
        }
        val itemDecoration = if (oneColumn) oneColumnItemDecoration else defaultItemDecoration
        this.oneColumn = oneColumn
        recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(itemDecoration)
        }

    }

    /**
     * Does nothing when no popup is held.
     */
    override fun dismissPopup() {
        (popupHolder.popup as PopupWindow?)?.dismiss()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    override fun setActionVisible(visible: Boolean) {
        fab.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun refresh() {
        rebuildItems(force = false)
    }

    /**
     * Hides the panel. The visibility check runs first, the first tab is selected, the viewer is
     * hidden, then the presenter's attachedView is cleared. The presenter field itself is kept, so
     * a later showWithText can attach again.
     */
    override fun close() {
        updateVisibility()
        val panel = categoryPanel
        if (panel != null) {
            val tabs = panel.tabs
            val selectedListeners = tabs.L
            val tabListener = panel.tabListener
            // select the first tab without notifying the panel's own listener
            selectedListeners.remove(tabListener)
            tabs.k(tabs.h(0), true)
            tabs.a(tabListener)
        }
        viewerView?.hide()
        visibility = GONE
        val currentPresenter = presenter
        if (currentPresenter != null) {
            (currentPresenter as ClipboardPresenterImpl).attachedView = null
        }
    }

    /**
     * Ends pending transitions while transitionRoot is still set, because endTransitions needs
     * that root. It then cancels all three animators and drops the viewer's references to views,
     * text and listener. The presenter field is not cleared here.
     */
    override fun destroy() {
        categoryPanel?.setListener(null)
        val viewer = viewerView
        if (viewer != null) {
            TransitionManager.endTransitions(viewer.transitionRoot)
            viewer.backgroundAnimator?.cancel()
            viewer.backgroundAnimator = null
            viewer.actionsAnimator?.cancel()
            viewer.actionsAnimator = null
            viewer.buttonsAnimator?.cancel()
            viewer.buttonsAnimator = null
            viewer.transitionRoot = null
            viewer.anchorView = null
            viewer.text = null
            viewer.isSaved = false
            viewer.listener = null
            viewer.currentTheme = null
        }
        val currentPresenter = presenter
        if (currentPresenter != null) {
            (currentPresenter as ClipboardPresenterImpl).attachedView = null
        }
        theme = null
    }

    override fun showWithText(text: String?) {
        val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager
        if (manager != null) {
            // reset the layout manager's pending state before showing
            val state = manager.F
            if (state != null) {
                state.d = null
                state.c = 0
                state.a = -1
                state.b = -1
            }
            manager.z = 1
            manager.A = 0
            manager.L0()
        }
        // Posted to the recycler view, so the scroll runs after this method returns, not before
        // the rebuild below.
        setupScrollToSavedText(text)
        visibility = VISIBLE
        rebuildItems(force = false)
        val currentPresenter = presenter
        if (currentPresenter != null) {
            (currentPresenter as ClipboardPresenterImpl).attachedView = this
        }
    }

    /**
     * With no presenter or no items, the empty-state group shows and the list is gone. With items
     * and a visible viewer, both are hidden. With items and no visible viewer, the list shows.
     * Alpha is reset to 1 because showViewer fades the list to 0.
     */
    fun updateVisibility() {
        val currentPresenter = presenter
        val hasItems = currentPresenter != null && (currentPresenter as ClipboardPresenterImpl).hasItems()
        contentGroup.visibility = if (!hasItems) View.VISIBLE else View.GONE
        val isListShown = if (hasItems) {
            val viewer = viewerView
            !(viewer != null && viewer.visibility == View.VISIBLE)
        } else {
            false
        }
        recyclerView.visibility = if (isListShown) View.VISIBLE else View.GONE
        if (isListShown) {
            recyclerView.alpha = 1f
        }
    }

    override fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Chooses item colours three ways. Without useNewColors, they come from the theme's item
     * colours. With it and resource colours, light or dark resource pairs are used and the stroke
     * equals the item background. Otherwise the surface accent content and container are used,
     * with the panel background as stroke.
     */
    override fun applyTheme(theme: ThemeData) {
        this.theme = theme
        categoryPanel?.applyTheme(theme)
        viewerView?.applyTheme(theme)
        pendingTheme = theme

        val keyboardColors = theme.keyboardColors
        val scheme = keyboardColors.scheme
        val schemeText = scheme.text
        val unspecifiedColor = ColorConstants.UNSPECIFIED
        val textColor = ColorUtils.toArgb(schemeText)
        val surfaces = theme.surfaces
        val background = ColorUtils.toArgb(surfaces.background.color)
        val buttonText = ColorUtils.toArgb(scheme.buttonText)
        // Forces the button background fully opaque whatever alpha the scheme gives.
        val buttonBackground = ColorMath.withAlpha(ColorUtils.toArgb(scheme.buttonBackground), 1.0f)
        val itemColors = keyboardColors.itemColors
        val accentColor: Int
        val itemBackground: Int
        val itemStroke: Int
        if (useNewColors) {
            if (theme.hasResourceColors()) {
                val accentRes: Int
                val itemBackgroundRes: Int
                if (theme.isDark()) {
                    accentRes = 2131099793
                    itemBackgroundRes = 2131099795
                } else {
                    accentRes = 2131099792
                    itemBackgroundRes = 2131099794
                }
                accentColor = ResourceColors.get(context, accentRes)
                itemBackground = ResourceColors.get(context, itemBackgroundRes)
                itemStroke = itemBackground
            } else {
                accentColor = ColorUtils.toArgb(surfaces.accent.content)
                itemBackground = ColorUtils.toArgb(surfaces.accent.container)
                itemStroke = background
            }
        } else {
            accentColor = ColorUtils.toArgb(itemColors.accent)
            itemBackground = ColorUtils.toArgb(itemColors.background)
            itemStroke = background
        }
        titleView.setTextColor(textColor)
        subtitleView.setTextColor(textColor)
        actionButton.setTextColor(buttonText)
        actionButton.setBackgroundColor(buttonBackground)
        fab.imageTintList = ColorStateList.valueOf(buttonText)
        fab.backgroundTintList = ColorStateList.valueOf(buttonBackground)
        // Items read these colours when bound, which is why the rebuild at the end is forced.
        colors = ColorSet(
            itemBackground,
            itemStroke,
            background,
            accentColor
        )
        val popupColors = theme.popup.colors
        cornerSizes = CornerSizes(
            ColorUtils.toArgb(popupColors.background),
            ColorUtils.toArgb(popupColors.foreground)
        )
        // Forced because the item list may be unchanged after a theme switch, and the differ alone
        // would then not rebind the visible items.
        rebuildItems(force = true)

    }

    override fun reload() {
        rebuildItems(force = false)
    }

    /**
     * Only toggles the category tabs; the item list is not rebuilt here.
     */
    override fun reloadOnChange(changed: Boolean) {
        categoryPanel?.tabs?.visibility = if (changed) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun refreshVisibility() {
        updateVisibility()
    }

    /**
     * Example: two clips and no saved items give [ClipsHeader, ClipEntry, ClipEntry, SavedHeader,
     * SavedEmpty], with ranges 0→(0,2) and 1→(3,4). Each section always has a header plus at least
     * one row, so neither range is empty.
     */
    fun rebuildItems(force: Boolean) {
        val currentPresenter = presenter ?: return

        // Any open viewer is closed on every rebuild, so it never shows text from an outdated
        // list.
        viewerView?.hide()

        val clipboardPresenter = currentPresenter as ClipboardPresenterImpl
        val clipItems = clipboardPresenter.getClipItems()
        val savedItems = clipboardPresenter.getSavedItems()

        val holders = mutableListOf<ClipboardItem>(ClipsHeader)
        if (clipItems.isEmpty()) {
            holders.add(ClipsEmpty)
        } else {
            holders.addAll(clipItems.map { text -> ClipEntry(text) })
        }

        // remember each section's first and last adapter positions
        val clipSectionSize = holders.size
        // The clip section ends just before the saved header added next, so its last position is
        // size minus one.
        categoriesToItemsRanges.put(0, Pair(0, clipSectionSize - 1))

        holders.add(SavedHeader)
        if (savedItems.isEmpty()) {
            holders.add(SavedEmpty)
        } else {
            holders.addAll(savedItems.map { text -> SavedEntry(text) })
        }

        categoriesToItemsRanges.put(1, Pair(clipSectionSize, holders.size - 1))

        // The list goes through the differ with no commit callback, so only changed rows are
        // updated unless force asks for more.
        adapter.differ.submitList(holders, null)

        if (force) {
            adapter.notifyDataSetChanged()
        }

        // Runs after submission so the empty-state switch matches the presenter's current item
        // count.
        updateVisibility()
    }

    /**
     * Creates the viewer on first use and adds it as the last child, so it sits above the list. A
     * theme applied earlier reaches it through pendingTheme.
     */
    private fun getOrCreateViewerView(): ViewerView {
        var view = viewerView
        if (view == null) {
            view = ViewerView(context)
            addView(view)
            val listener = ClipboardListener(this)
            view.transitionRoot = this
            view.listener = listener

            viewerView = view

            val themeToApply = pendingTheme
            if (themeToApply != null) {
                view.applyTheme(themeToApply)
            }
        }
        return view
    }

    /**
     * A null text means no scroll is scheduled at all.
     */
    private fun setupScrollToSavedText(savedText: String?) {
        if (savedText == null) {
            return
        }
        val scrollAction = ScrollRunnable(20, this, savedText)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        recyclerView.post(DeferredAction(recyclerView, ref, scrollAction, 1, false))
    }

    /**
     * Takes effect at once only if a theme was applied and not cleared by destroy; otherwise it
     * waits for the next applyTheme.
     */
    override fun setUseNewColors(useNewColors: Boolean) {
        this.useNewColors = useNewColors
        val lastTheme = theme
        if (lastTheme != null) {
            applyTheme(lastTheme)
        }
    }

    /**
     * Does nothing before setPresenter has supplied a panel.
     */
    override fun setHintVisible(visible: Boolean) {
        categoryPanel?.also { panel ->
            panel.hintView.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onClipboardChanged(changed: Boolean) {
        rebuildItems(force = false)
    }

    /**
     * Takes the panel from the presenter's lazy holder and sets its listener before theming it. It
     * then attaches this view and rebuilds at once, so items appear without a separate refresh.
     */
    fun setPresenter(presenter: ClipboardContract) {
        this.presenter = presenter
        val clipboardPresenter = presenter as ClipboardPresenterImpl
        val panel = clipboardPresenter.categoryPanelHolder.value as CategoryPanel
        panel.setListener(ClipboardListener(this))
        val themeToApply = pendingTheme
        if (themeToApply != null) {
            panel.applyTheme(themeToApply)
        }
        categoryPanel = panel
        clipboardPresenter.attachedView = this
        rebuildItems(force = false)
    }

    companion object {
        private const val SPAN_COUNT_REGULAR = 2
        private const val SPAN_COUNT_ONE_COLUMN = 1

        /**
         * Adapter position of the saved section's header, or -1 before the first rebuild has
         * filled the map.
         */
        @JvmStatic
        fun savedSectionStart(impl: ClipboardTableViewImpl): Int {
            val range = impl.categoriesToItemsRanges.get(1) as Pair<*, *>?
            return if (range != null) (range.first as Number).toInt() else -1
        }

        /**
         * Reads the same range entry as savedSectionStart: the saved header's position, or -1 with
         * no rebuild yet.
         */
        @JvmStatic
        fun savedSectionFirstPosition(impl: ClipboardTableViewImpl): Int {
            val range = impl.categoriesToItemsRanges.get(1) as Pair<*, *>?
            return if (range != null) (range.first as Number).toInt() else -1
        }

        /**
         * Opens the viewer for a tapped item. It sets the viewer's text and state, prepares a 300
         * ms container transform from the item to the viewer content and hides the list. It then
         * starts fade-out animators, begins the delayed transition and makes the viewer visible.
         * Last, it reports the opening to the presenter if one is attached.
         */
        @JvmStatic
        fun showViewer(
            impl: ClipboardTableViewImpl,
            anchorView: View,
            textView: TextView,
            text: String,
            isSaved: Boolean,
            isPrimary: Boolean,
        ) {
            val viewer = impl.getOrCreateViewerView()
            viewer.useNewColors = impl.useNewColors
            val viewerText = viewer.textView
            var isTruncated = false
            viewerText.scrollTo(0, 0)
            viewer.anchorView = anchorView
            viewer.text = text
            viewer.isSaved = isSaved

            // morph the tapped item into the viewer's content
            val transform = ContainerTransform()
            val content = viewer.contentView
            transform.endViewId = content.id
            transform.startView = anchorView
            transform.endView = content
            transform.addTarget(content)
            transform.setPathMotion(CurvedPathMotion())
            transform.scrimColor = 0
            transform.setDuration(300L)
            transform.addListener(ViewerAnimationListener(viewer))
            // The list is hidden at alpha 0 here; updateVisibility later restores alpha 1 when it
            // shows the list again.
            val listener = viewer.listener
            if (listener != null) {
                val list = listener.view.recyclerView
                list.alpha = 0f
                list.visibility = View.GONE
            }
            viewer.backgroundAnimator = ViewerView.animateHide(viewer.backgroundView)
            if (!isSaved) {
                // The actions row is animated only for items that are not saved.
                viewer.actionsAnimator = ViewerView.animateHide(viewer.actionsView)
            }
            viewer.buttonsAnimator = ViewerView.animateHide(viewer.buttonsView)
            // Must come before the visibility change below so the transition records the starting
            // state and animates the change.
            TransitionManager.beginDelayedTransition(viewer.transitionRoot, transform)
            viewer.visibility = View.VISIBLE
            viewerText.text = text
            // Re-applies the viewer's own stored theme after the new text is set.
            val viewerTheme = viewer.currentTheme
            if (viewerTheme != null) {
                viewer.applyTheme(viewerTheme)
            }

            val currentPresenter = impl.presenter
            if (currentPresenter != null) {
                val source = if (isSaved) 2 else 1
                val position = if (isPrimary) 5 else 6
                val layout = textView.layout
                if (layout != null) {
                    val lineCount = layout.lineCount
                    if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                        isTruncated = true
                    }
                } else {
                    isTruncated = true
                }
                val fullyShown = !isTruncated
                val clipboardPresenter = currentPresenter as ClipboardPresenterImpl
                // Without a presenter the viewer still opens, but none of this state is updated.
                clipboardPresenter.viewerOpen = true
                clipboardPresenter.expandedState.updateState(null, false)
                clipboardPresenter.interactor.onViewerOpened(source, position, fullyShown)
                clipboardPresenter.refreshState()
            }
        }

        /**
         * Returns the live map itself, so callers see later rebuilds and any writes they make
         * affect this view.
         */
        @JvmStatic
        fun peekCategoriesToItemsRanges(impl: ClipboardTableViewImpl): IntKeyMap {
            return impl.categoriesToItemsRanges
        }

        /**
         * The scroll is scheduled even when no presenter is set; only the save call needs one.
         */
        @JvmStatic
        fun applySavedText(impl: ClipboardTableViewImpl, text: String, scrollToLoaded: Boolean) {
            impl.setupScrollToSavedText(text)

            val currentPresenter = impl.presenter ?: return
            val code = if (scrollToLoaded) 6 else 4
            (currentPresenter as ClipboardPresenterImpl).interactor.saveText(code, text, true)
        }
    }
}
