/*
 * Drives the keyboard's media search UI from one immutable SyncSettings value. handleAction first
 * turns each SearchAction into a new state, then brings the views in line with it: it picks the
 * media or the window search view, expands or collapses it, and attaches and opens the matching
 * collapsed panel or search panel. Views and panels are built on first use by the obtain methods
 * or factory calls and cached in nullable fields, so later actions reuse them. Creating a search
 * view also starts flag- and flow-driven jobs bound to lifecycleOwner. isOpen, isFullyOpen,
 * getEditorInfo, getInputConnection and getPanelHeight all answer the host from the same state.
 */
package app.navigation.state


import ru.yandex.androidkeyboard.R
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle as F_2
import androidx.lifecycle.coroutineScope
import app.flows.MappedFlow as FlowAdapter
import app.ai.picker.EmojiContentType
import app.ai2.AutocorrectController
import app.ai2.SuggestionsCombiner
import app.dispatch3.DispatchRunnable
import app.fendeto.FendetoPresenter
import app.fendeto.ActionsHandler as FendetoSetup
import app.fendeto.SetNewColorsCoroutine
import app.fendeto.ViewVisibilityHelper
import app.keyboard2.ChangeListener
import app.keyboard2.InputViewController
import app.keyboard2.ItemListener
import app.keyboard2.ListenerAdapter
import app.keyboard2.PositionSelector
import app.keyboard2.PositionSetter
import app.keyboard2.ProviderFactory
import app.keyboard2.StateUpdater
import app.prefs.OemSettings
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import app.ui.view2.InflatingStub
import app.ui2.MultiListener
import app.util2.AndroidUtils
import bundles.BundleUtils
import callbacks.IndexedCallback
import app.ime.TextSpan as ClipboardItem
import coroutines2.CoroutineLauncher
import emoji.search.EmojiPanelVisibility
import emoji.search.EmojiSearchPanel
import emoji2.AdapterHolder
import emoji2.EmojiPickerView
import emoji2.EmojiPresenter
import app.store.PreferencesStore as FendetoRepository
import emojifydata.FendetoWarmupJob
import app.navigation.state.IndexedState as PanelListener
import flagjobs.FlagJobs
import flowops.CombinedFlow
import kotlinx.coroutines.flow.Flow as Lazy
import flow.StateFlowBuilder
import sybeza.DeferredCall
import sybeza.SybeZaPresenter
import sybeza.Presenter
import layout.padding.ScreenPaddingCalculator
import maputil.MapBuilders
import app.suggest.TypefaceCreator as ListenerRegistry
import app.navigation.state.StateHolder as StickerPanelListener
import app.navigation.state.SearchVisibilityJob as MediaFlagJob
import app.navigation.state.CloseIconJob as BackButtonJob
import app.navigation.state.SearchSettingSetter as NavigationStateCollector
import app.navigation.state.BooleanPairCombiner as StateCombiner
import app.navigation.state.NavigationVisibilityJob as SuggestionsCollector
import app.navigation.state.FlagVisibilityJob as SettingsChangeCollector
import app.disposable.Subscription
import app.suggest.SuggestMode
import report.Reporter
import report.SearchCommand
import ru.yandex.androidkeyboard.fendeto.FendetoSearchView
import ru.yandex.androidkeyboard.fendeto.FendetoView
import ru.yandex.androidkeyboard.sticker.StickerSearchView
import ru.yandex.androidkeyboard.sticker.StickerView
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.WindowSearchView
import kotlinx.coroutines.Dispatchers as IoScheduler
import search.CountLimitAction
import search.SearchAction
import search.SearchController
import search.SetQueryAction
import sticker.BackButtonVisibilityCoroutine
import sticker.LazyStickerView
import sticker.StickerCallback
import sticker.StickerPanel
import sticker.ui.StickerCache
import sticker.ui.StickerUpdateListener
import sticker.ui.StickerViewModel
import stickerapi.StickerApi
import stickerload.StickerLoadCallable
import values.StoredValue
import async.AsyncTask2
import textutil.JsonEncoder
import kotlin.Pair as Pair2
import java.util.Collections
import java.util.concurrent.Callable
import ru.yandex.mt.views.ViewUtils

/**
 * Each ProviderFactory is invoked and its result cast to a concrete panel type, so a factory must
 * return that type or the cast fails at the point of first use. The two InflatingStub values build
 * the media and window search views, and stateFlow is combined with suggestion flows when the
 * media view is created.
 */
class SearchPresenter(
    val mediaSearchFactory: InflatingStub,
    val windowSearchFactory: InflatingStub,
    val coroutineScope: SettingsStore,
    val dataSource: OemSettings,
    val lifecycleOwner: F_2,
    val mediaListener: StateUpdater,
    val inputMethodHost: ItemListener,
    val navigationRouter: PositionSetter,
    val stateController: ChangeListener,
    val emojiKeyboardFactory: ProviderFactory,
    val fendetoFactory: ProviderFactory,
    val emojiPanelFactory: ProviderFactory,
    val stickerPanelFactory: ProviderFactory,
    val emojiSearchFactory: ProviderFactory,
    val fendetoSearchFactory: ProviderFactory,
    val kaomojiFactory: ProviderFactory,
    val stickerSearchFactory: ProviderFactory,
    val sybeZaFactory: ProviderFactory,
    val scrollController: ListenerAdapter,
    val bottomSheet: PositionSelector,
    val mediaInitializer: ProviderFactory,
    val stateFlow: Lazy<*>,
    val configRepository: AutocorrectController,
    val inputMethodController: StateUpdater
) : SearchController {

    /**
     * Collapsed emoji panel for level 1, created on first use with a PanelListener whose second
     * argument is 0.
     */
    @JvmField var emojiKeyboard: EmojiPickerView? = null
    /**
     * Collapsed fendeto panel for level 5; handleAction creates it, and closePanels and destroy
     * use it when present.
     */
    var fendetoPanel: FendetoPresenter? = null
    /**
     * Collapsed panel for level 4, built by emojiPanelFactory with a PanelListener whose second
     * argument is 1.
     */
    var emojiPanel: EmojiPickerView? = null
    /**
     * Collapsed sticker panel, created through stickerPanelFactory.component and cast to
     * StickerPanel wherever it is used.
     */
    var stickerPanel: StickerCallback? = null
    /**
     * GIF presenter; obtainGifPanel creates it and attaches a Subscription before caching it.
     */
    var gifPanel: Presenter? = null
    /**
     * Emoji search panel; obtainEmojiSearchPanel creates it without any listener, and
     * closeAndReport closes it only while it is attached.
     */
    var emojiSearchPanel: EmojiSearchPanel? = null
    var fendetoSearchPanel: ViewVisibilityHelper? = null
    var kaomojiPanel: EmojiPanelVisibility? = null
    /**
     * Sticker search panel, created on demand inside handleAction and closed by closeAndReport.
     */
    var stickerSearchPanel: LazyStickerView? = null
    /**
     * Null until obtainMediaSearchView runs, so insets, navigation visibility and panel height
     * quietly do nothing until then.
     */
    @JvmField var mediaSearchView: MediaSearchView? = null
    @JvmField
    var windowSearchView: WindowSearchView? = null
    /**
     * Stays null until setInsets, and while it is null updateInsets leaves all margins alone.
     */
    var screenInsets: ScreenPaddingCalculator? = null
    /**
     * Together with state.hidden, selects whether the editor comes from the navigation inputField
     * or from the searchView's editText.
     */
    @JvmField
    var isWindowMode = false
    /**
     * The promo icon is shown only when this is true and the state level is 1;
     * updateNavigationVisibility reads it.
     */
    @JvmField
    var navigationVisible = false
    /**
     * Starts collapsed and unpinned, so isOpen is false, getEditorInfo returns null and the first
     * CodeState action is accepted.
     */
    var state: SyncSettings = SyncSettings(
        level = 1,
        pinned = false,
        active = false,
        label = "",
        locked = false,
        count = 0,
        limit = 0,
        archived = false,
        hidden = false
    )
    /**
     * Category index pushed into the emoji keyboard on collapsed level 1; a rebind happens only
     * when it differs from the presenter's selectedIndex.
     */
    @JvmField var selectedEmojiCategory = -1

    /**
     * True only while the search is both pinned and expanded, for example after ExpandAction on a
     * pinned state.
     */
    override fun isFullyOpen(): Boolean {
        val currentState = state
        return currentState.pinned && currentState.active
    }

    /**
     * Inflates the window view once, links it back to this presenter, starts the input job under
     * the mediaSearchNewKeyboardInput flag, and applies any stored insets. Later calls return the
     * cached view without repeating these steps.
     */
    fun obtainWindowSearchView(): WindowSearchView {
        var view = windowSearchView
        if (view == null) {
            view = windowSearchFactory.inflate2() as WindowSearchView
            windowSearchView = view
            view.presenter = this
            val flag = FeatureFlags.mediaSearchNewKeyboardInput
            val job = SearchNavigationJob(this, null)
            FlagJobs.launchWhenEnabled(coroutineScope, lifecycleOwner, flag, job)
            updateInsets()
        }
        return view
    }

    /**
     * Hides the collapsed panels, the counterpart of closeAndReport, which handles the search
     * panels. The sticker panel's view is hidden and its session disposed, while the GIF panel is
     * touched only when its preview is showing.
     */
    fun closePanels() {
        emojiKeyboard?.let { (it as EmojiPresenter).close() }
        emojiPanel?.let { (it as EmojiPresenter).close() }

        stickerPanel?.let { panel ->
            val stickerPanel = panel as StickerPanel
            stickerPanel.stickerView?.let { it.visibility = View.GONE }
            stickerPanel.lifecycle.session.dispose()
        }

        gifPanel?.let { panel ->
            val gifPresenter = panel as SybeZaPresenter
            if (gifPresenter.isPreviewShown()) {
                val searchSession = gifPresenter.searchSession
                searchSession.cancel()

                // Logs the preview close before clearing its pictures, so the event is sent even
                // though the session was just cancelled.
                val extras = MapBuilders.of(Pair2("close_preview", "close_preview"))
                searchSession.analytics.logEvent("gif_search", extras)

                val previewView = gifPresenter.getPreviewView()
                val searchView = previewView.searchView
                searchView.setPictures(null)
                ViewUtils.hide(searchView)
                ViewUtils.hide(previewView)

                // Resets the category that collapsed level 3 sets to "hello" when it opens the
                // preview.
                gifPresenter.getPreviewView().category = "undefined"
            }
        }

        fendetoPanel?.close()
    }

    /**
     * Keeps the insets for later view creation as well as applying them now.
     */
    override fun setInsets(insets: ScreenPaddingCalculator) {
        this.screenInsets = insets
        updateInsets()
    }

    /**
     * Closes every search panel and sends its closing analytics. Emoji search is closed only while
     * attached: its pending task is cancelled, the session result is logged, and a search command
     * is reported when the user left without picking an emoji.
     */
    fun closeAndReport() {
        emojiSearchPanel?.let { panel ->
            if (panel.isAttached()) {
                // These counters and flags are reset each time emoji search opens in handleAction,
                // so the logged values cover one session only.
                val chatContext = panel.state

                chatContext.task?.cancel()
                chatContext.task = null

                // success is whether any search ran, and change_text is how many times the query
                // changed during the session.
                val bundleExtras = BundleUtils.toMap(
                    Pair2("success", chatContext.hasSearched),
                    Pair2("change_text", chatContext.searchCount)
                )

                val searchData = Collections.singletonMap(
                    "emoji_search",
                    Collections.singletonMap("search_session", bundleExtras)
                )
                chatContext.analytics.logEvent("emoji", searchData)

                // For example, a query "cat" with no emoji picked, a non-blank query and an
                // enabled reporter makes a SearchCommand carrying the current editor info and
                // language code; a blank query reports nothing.
                if (!chatContext.emojiPicked) {
                    chatContext.lastQuery?.let { query ->
                        val searchResults = chatContext.webViewHost

                        if (!JsonEncoder.isBlank(query)) {
                            val reporter = searchResults.c as Reporter
                            if (reporter.isEnabled()) {
                                val inputController = searchResults.b as InputViewController
                                reporter.reportEvent(
                                    SearchCommand(
                                        8,
                                        query,
                                        "",
                                        inputController.getCurrentEditorInfo(),
                                        inputController.languageSettings.currentLanguage().code,
                                        "",
                                        "SEARCH",
                                        null
                                    )
                                )
                            }
                        }
                    }
                }

                // Hiding the list and clearing the adapter holder lets the next open start empty;
                // handleAction creates a new holder only if this one is null.
                ViewUtils.hide(panel.recyclerView)
                panel.adapterState?.clear()
            }
        }

        kaomojiPanel?.close()
        stickerSearchPanel?.close()

        // GIF search closes only while its search view is shown: the session is cancelled, the
        // close is logged with the session's search kind, and the pictures are cleared and hidden.
        gifPanel?.let { panel ->
            val gifPresenter = panel as SybeZaPresenter
            if (gifPresenter.isSearchViewShown()) {
                val searchSession = gifPresenter.searchSession
                searchSession.cancel()

                val searchKind = searchSession.searchKind
                val extras = MapBuilders.of(Pair2("kind", searchKind))
                val analyticsData = MapBuilders.of(Pair2("close", extras))
                searchSession.analytics.logEvent("gif_search", analyticsData)

                val searchView = gifPresenter.getSearchView()
                searchView.setPictures(null)
                ViewUtils.hide(searchView)

                // Any request still running on the adapter cache is cancelled first, then a new
                // DeferredCall task is started and stored so the next close can cancel it.
                gifPresenter.getSearchView().searchPicturesAdapter?.let { adapter ->
                    val viewModel = adapter.cache
                    viewModel.request?.cancel()

                    val taskLauncher = AsyncTask2.create(DeferredCall(0, viewModel))
                    taskLauncher.start()
                    viewModel.request = taskLauncher
                }
            }
        }

        fendetoSearchPanel?.close()
    }

    /**
     * Does nothing until the media view and its navigation exist; otherwise it recomputes the
     * promo icon from navigationVisible and the current level.
     */
    fun updateNavigationVisibility() {
        mediaSearchView?.navigation?.let { navigation ->
            navigation.promoIcon.visibility =
                if (navigationVisible && state.level == 1) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Opens the search at the chosen level, but handleAction accepts CodeState only when not
     * pinned; otherwise the state stays the same and only the view sync runs.
     */
    override fun onPositionSelected(position: Int) {
        handleAction(CodeState(position))
    }

    /**
     * Pinned alone counts as open, whether or not the search field is expanded.
     */
    override fun isOpen(): Boolean = state.pinned

    /**
     * Both margins are sums, for example leftExtra 16 plus leftOffset 8 gives a left margin of 24.
     * The same pair goes to the navigation and the host of each view that exists. The post at the
     * end is queued only when the media view exists.
     */
    fun updateInsets() {
        screenInsets?.let { safeInsets ->
            mediaSearchView?.let { mediaView ->
                val margins = safeInsets.getLeftExtra() + safeInsets.getLeftOffset() to
                             safeInsets.getRightExtra() + safeInsets.getRightOffset()
                AndroidUtils.setHorizontalMargins(mediaView.navigation, margins.first, margins.second)
                AndroidUtils.setHorizontalMargins(mediaView.host, margins.first, margins.second)
            }

            windowSearchView?.let { windowView ->
                val margins = safeInsets.getLeftExtra() + safeInsets.getLeftOffset() to
                             safeInsets.getRightExtra() + safeInsets.getRightOffset()
                AndroidUtils.setHorizontalMargins(windowView.navigation, margins.first, margins.second)
                AndroidUtils.setHorizontalMargins(windowView.host, margins.first, margins.second)
            }
        }

        mediaSearchView?.post(DispatchRunnable(8, this))
    }

    /**
     * Clears pinned, active and hidden in one step, so handleAction closes the panels and search
     * panels and notifies the host.
     */
    override fun close() {
        handleAction(CloseAction)
    }

    /**
     * For the window view only its navigation is destroyed; the search panels are not touched
     * here.
     */
    override fun destroy() {
        emojiKeyboard?.destroy()
        emojiPanel?.destroy()
        stickerPanel?.destroy()
        mediaSearchView?.destroy()
        windowSearchView?.let { it.navigation.destroy() }
        fendetoPanel?.destroy()
    }

    /**
     * Returns null unless pinned and expanded. Otherwise it picks one of four fields, for example
     * isWindowMode true with hidden true gives the window view's inputField.
     */
    override fun getEditorInfo(): EditorInfo? {
        val currentState = state
        if (!currentState.pinned || !currentState.active) return null

        return if (isWindowMode) {
            if (currentState.hidden) {
                windowSearchView?.navigation?.inputField?.getEditorInfo()
            } else {
                mediaSearchView?.navigation?.inputField?.getEditorInfo()
            }
        } else {
            if (currentState.hidden) {
                windowSearchView?.navigation?.searchView?.editText?.getEditorInfo()
            } else {
                mediaSearchView?.navigation?.searchView?.editText?.getEditorInfo()
            }
        }
    }

    /**
     * Uses the same four-way choice as getEditorInfo, so the connection and the editor info always
     * come from the same field.
     */
    override fun getInputConnection(): InputConnection? {
        val currentState = state
        if (!currentState.pinned || !currentState.active) return null

        return if (isWindowMode) {
            if (currentState.hidden) {
                windowSearchView?.navigation?.inputField?.getInputConnection()
            } else {
                mediaSearchView?.navigation?.inputField?.getInputConnection()
            }
        } else {
            if (currentState.hidden) {
                windowSearchView?.navigation?.searchView?.editText?.getInputConnection()
            } else {
                mediaSearchView?.navigation?.searchView?.editText?.getInputConnection()
            }
        }
    }

    /**
     * Creates and caches the panel on first call; every caller in handleAction goes through this
     * method, so they share one instance.
     */
    fun obtainEmojiSearchPanel(): EmojiSearchPanel {
        var panel = emojiSearchPanel
        if (panel == null) {
            panel = emojiSearchFactory.invoke() as EmojiSearchPanel
            emojiSearchPanel = panel
        }
        return panel
    }

    /**
     * The parameter shadows the isWindowMode field. Collapsed gives the media view's collapsed
     * height; expanded and hidden gives the window view's expanded height; expanded, not hidden
     * and a true argument gives the media expanded height; anything else gives 0. A view that does
     * not exist also gives 0.
     */
    override fun getPanelHeight(isWindowMode: Boolean): Int {
        val currentState = state
        return when {
            !currentState.active -> mediaSearchView?.collapsedHeight ?: 0
            currentState.active && currentState.hidden -> windowSearchView?.expandedHeight ?: 0
            isWindowMode -> mediaSearchView?.expandedHeight ?: 0
            else -> 0
        }
    }

    /**
     * Every action first builds a new SyncSettings from the old one, and the rest of this method
     * makes views, panels and analytics match it. The per-level branches below show the level
     * values: 1 emoji, 2 stickers, 3 GIFs, 4 kaomoji, 5 fendeto. pinned drives isOpen and the
     * media dialog, active means the search field is expanded, and hidden routes the UI to the
     * window search view instead of the media view.
     */
    override fun handleAction(action: SearchAction) {
        // Pinned is read before the state is replaced, because CodeState and BackAction depend on
        // the earlier value.
        val currentState = state
        val isPinned = currentState.pinned

        // Actions that no branch matches, including CodeState while pinned, keep the same state,
        // but the view sync below still runs.
        state = when {
            // Opening starts collapsed at the requested level with an empty, unlocked query.
            action is CodeState && !isPinned -> {
                currentState.copy(
                    level = action.code,
                    active = false,
                    pinned = true,
                    label = "",
                    locked = false
                )
            }
            // Keeps level, count, limit and archived, so reopening with CodeState sets a fresh
            // level but the range values remain.
            action is CloseAction -> {
                currentState.copy(
                    active = false,
                    pinned = false,
                    label = "",
                    locked = false,
                    hidden = false
                )
            }
            // Backing out takes two steps: a pinned, expanded search first collapses; a second
            // back, or a back while already collapsed, closes it.
            action is BackAction || action == DismissAction -> {
                if (isPinned && currentState.active) {
                    currentState.copy(
                        active = false,
                        label = "",
                        locked = false,
                        hidden = false
                    )
                } else {
                    currentState.copy(
                        active = false,
                        pinned = false,
                        label = "",
                        locked = false,
                        hidden = false
                    )
                }
            }
            // Collapses but stays pinned, so the collapsed panel for the current level is shown
            // again.
            action is CollapseAction -> {
                currentState.copy(
                    active = false,
                    label = "",
                    locked = false,
                    hidden = false
                )
            }
            // Forces hidden, which sends the UI to the window search view whatever the level.
            action is ExpandWindowAction -> {
                currentState.copy(
                    active = true,
                    locked = true,
                    hidden = true
                )
            }
            // locked makes the expanded branch run the search again for levels 1 and 3 when their
            // search panel is already attached.
            action is SetQueryAction -> {
                currentState.copy(
                    label = action.query,
                    locked = true
                )
            }
            // When expanded, switching to emoji also collapses and clears the query; when
            // collapsed, only the level changes.
            action is EmojiTabAction -> {
                if (currentState.active) {
                    currentState.copy(
                        level = 1,
                        active = false,
                        pinned = true,
                        label = "",
                        locked = false,
                        hidden = false
                    )
                } else {
                    currentState.copy(
                        level = 1,
                        locked = false
                    )
                }
            }
            // Fendeto follows the emoji pattern, with level 5.
            action is EnabledState -> {
                if (currentState.active) {
                    currentState.copy(
                        level = 5,
                        active = false,
                        pinned = true,
                        label = "",
                        locked = false,
                        hidden = false
                    )
                } else {
                    // archived is taken from the action only here, while collapsed. It later
                    // decides whether FENDETO_PROMO or EMOJI is logged as the source.
                    currentState.copy(
                        level = 5,
                        locked = false,
                        archived = action.enabled
                    )
                }
            }
            // Kaomoji follows the same pattern, with level 4.
            action is KaomojiTabAction -> {
                if (currentState.active) {
                    currentState.copy(
                        level = 4,
                        active = false,
                        pinned = true,
                        label = "",
                        locked = false,
                        hidden = false
                    )
                } else {
                    currentState.copy(
                        level = 4,
                        locked = false
                    )
                }
            }
            // Sticker and GIF tabs only change the level and unlock, without collapsing or
            // touching hidden.
            action is StickerTabAction -> {
                currentState.copy(
                    level = 2,
                    locked = false
                )
            }
            action is GifTabAction -> {
                currentState.copy(
                    level = 3,
                    locked = false
                )
            }
            // Levels 1, 4 and 5 expand into the window view and levels 2 and 3 into the media
            // view. For example, level 2 gives hidden false.
            action is ExpandAction -> {
                currentState.copy(
                    active = true,
                    locked = true,
                    hidden = currentState.level == 1 ||
                             currentState.level == 4 ||
                             currentState.level == 5
                )
            }
            // The new range is stored here and sent to the scroll controller only after the views
            // are synced, at the end of this method.
            action is CountLimitAction -> {
                currentState.copy(
                    locked = false,
                    count = action.count,
                    limit = action.limit
                )
            }
            else -> currentState
        }

        // Animations run only while the search is not pinned.
        inputMethodController.owner.setAnimationEnabled(!state.pinned)

        // In hidden mode the media dialog is hidden and the window view is created if needed; the
        // window view is shown only when pinned and expanded.
        if (state.hidden) {
            mediaSearchView?.setDialogVisible(false)
            val windowView = obtainWindowSearchView()
            if (state.pinned) {
                if (state.active) {
                    windowView.visibility = View.VISIBLE
                } else {
                    windowView.visibility = View.GONE
                }
                val navigation = windowView.navigation
                navigation.selectTab(state.level)
                navigation.setSearchText(state.label)
                navigation.setExpanded(state.active)
            }
        } else {
            // In media mode the window view is hidden and the media dialog is visible exactly
            // while pinned.
            windowSearchView?.visibility = View.GONE
            val mediaView = obtainMediaSearchView()
            mediaView.setDialogVisible(state.pinned)
            if (state.pinned) {
                val shouldShow = state.active
                val collapseAnimation = mediaView.collapseAnimation
                val expandAnimation = mediaView.expandAnimation
                // An animation is posted only when isExpanded actually changes. Both pending
                // animations are removed first, so an expand followed by a collapse in the same
                // frame runs only the collapse.
                when {
                    shouldShow -> {
                        if (!mediaView.isExpanded) {
                            mediaView.isExpanded = true
                            mediaView.removeCallbacks(expandAnimation)
                            mediaView.removeCallbacks(collapseAnimation)
                            mediaView.postOnAnimation(expandAnimation)
                        }
                    }
                    mediaView.isExpanded -> {
                        mediaView.isExpanded = false
                        mediaView.removeCallbacks(expandAnimation)
                        mediaView.removeCallbacks(collapseAnimation)
                        mediaView.postOnAnimation(collapseAnimation)
                    }
                }
                // The navigation shows the current level, query and expanded flag every time the
                // state is pinned.
                val navigation = mediaView.navigation
                navigation.selectTab(state.level)
                navigation.setSearchText(state.label)
                navigation.setExpanded(state.active)
            }
        }

        // Any collapsed or closed state resets the bottom sheet to position 0, tells the host the
        // search collapsed and closes the search panels.
        if (!state.active) {
            bottomSheet.selectPosition(0)
            stateController.owner.onSearchCollapsed()
            closeAndReport()
        }

        // When the search is closed the collapsed panels are also hidden and the host is told;
        // when it is expanded, a search panel for the level is opened; otherwise the collapsed
        // panel for the level is shown.
        if (!state.pinned) {
            closePanels()
            closeAndReport()
            inputMethodHost.owner.onSearchClosed()
        } else if (state.active) {
            // mediaInitializer runs only when expanding into the window view.
            if (state.hidden) {
                mediaInitializer.invoke()
            }

            // Hides the collapsed panels so only the search panel stays visible.
            closePanels()

            val activeState = state
            val router = navigationRouter
            val level = activeState.level
            val query = activeState.label

            // Each level follows the same pattern: if its search panel is not yet shown, it moves
            // the bottom sheet and router to position 3, closes the other searches, attaches the
            // panel to a host and opens it.
            when (level) {
                1 -> {
                    if (!obtainEmojiSearchPanel().isAttached()) {
                        bottomSheet.selectPosition(3)
                        router.setPosition(3)
                        closeAndReport()

                        val parent = mediaSearchView?.host
                        val windowParent = obtainWindowSearchView().host
                        val searchPanel = obtainEmojiSearchPanel()

                        // attach the panel to the host unless it is already one of its children
                        var i = 0
                        while (i < windowParent.childCount) {
                            if (windowParent.getChildAt(i) == searchPanel.getRecyclerView()) {
                                break
                            }
                            i++
                        }

                        // When the panel is not yet a child of the window host, it is removed from
                        // the media host, if one exists, and added to the window host.
                        if (i >= windowParent.childCount) {
                            parent?.removeView(searchPanel.getRecyclerView())
                            windowParent.addView(searchPanel.getRecyclerView())
                        }

                        // The session fields that closeAndReport logs are reset here, so each open
                        // starts a new session.
                        val panelState = obtainEmojiSearchPanel()
                        panelState.state.apply {
                            searchCount = 0
                            hasSearched = false
                            lastQuery = null
                            emojiPicked = false
                        }

                        panelState.state.analytics.logEvent(
                            "emoji",
                            Collections.singletonMap("emoji_search", "open")
                        )

                        ViewUtils.show(panelState.getRecyclerView())
                        panelState.getAdapter().reset()

                        // The holder is created once, but its listener is replaced on every open.
                        if (panelState.adapterState == null) {
                            panelState.adapterState = AdapterHolder()
                        }

                        panelState.adapterState.listener = MultiListener(7, panelState)

                        obtainWindowSearchView().visibility = View.VISIBLE
                        // Runs the first search with the current label, which is empty right after
                        // an expand because tab and close actions clear it.
                        obtainEmojiSearchPanel().search(state.label)
                    } else if (activeState.locked) {
                        obtainEmojiSearchPanel().search(query)
                    }
                }

                // Sticker search is attached to the media host. It is detached from whatever
                // parent it has first, and it is not searched again on query changes in this
                // branch.
                2 -> {
                    var searchPanel = stickerSearchPanel
                    val factory = stickerSearchFactory
                    if (searchPanel == null) {
                        searchPanel = factory.invoke() as LazyStickerView
                        stickerSearchPanel = searchPanel
                    }

                    if (!searchPanel.isViewAttached()) {
                        bottomSheet.selectPosition(3)
                        router.setPosition(3)
                        closeAndReport()

                        var panel = stickerSearchPanel
                        if (panel == null) {
                            panel = factory.invoke() as LazyStickerView
                            stickerSearchPanel = panel
                        }
                        ViewUtils.show(panel.getView())

                        val searchView = panel.getView().requireViewById<StickerSearchView>(R.id.googlesans_regular10)
                        searchView.setText(2132017631)

                        var stickerSearch = stickerSearchPanel
                        if (stickerSearch == null) {
                            stickerSearch = factory.invoke() as LazyStickerView
                            stickerSearchPanel = stickerSearch
                        }
                        val parentView = obtainMediaSearchView().host

                        var i = 0
                        val childCount = parentView.childCount
                        while (i < childCount) {
                            if (parentView.getChildAt(i) == stickerSearch.getView()) {
                                break
                            }
                            i++
                        }

                        if (i >= childCount) {
                            (stickerSearch.getView().parent as? ViewGroup)?.removeView(stickerSearch.getView())
                            parentView.addView(stickerSearch.getView())
                        }
                    }
                }

                // GIF search is added to the media host only if it is not already a child there,
                // then it checks the network, clears old pictures, shows the view and logs an open
                // with kind 1.
                3 -> {
                    if (!(obtainGifPanel() as SybeZaPresenter).isSearchViewShown()) {
                        bottomSheet.selectPosition(3)
                        router.setPosition(3)
                        closeAndReport()

                        val panel = obtainGifPanel()
                        val parentHost = obtainMediaSearchView().host
                        val gifPresenter = panel as SybeZaPresenter

                        var i = 0
                        val childCount = parentHost.childCount
                        while (i < childCount) {
                            if (parentHost.getChildAt(i) == gifPresenter.getSearchView()) {
                                break
                            }
                            i++
                        }

                        if (i >= childCount) {
                            parentHost.addView(gifPresenter.getSearchView())
                        }

                        val presenter = obtainGifPanel() as SybeZaPresenter
                        presenter.checkNetworkAndWarn()

                        val searchViewHost = presenter.getSearchView()
                        searchViewHost.setPictures(null)
                        ViewUtils.show(searchViewHost)

                        val sessionState = presenter.searchSession
                        sessionState.searchKind = 1

                        val extras = MapBuilders.of(Pair2("kind", 1))
                        val analytics = MapBuilders.of(Pair2("open", extras))
                        sessionState.analytics.logEvent("gif_search", analytics)

                        (obtainGifPanel() as SybeZaPresenter).search(state.label)
                    } else if (activeState.locked) {
                        (obtainGifPanel() as SybeZaPresenter).search(state.label)
                    }
                }

                // Kaomoji search is moved from the media host to the window host and shown, then
                // the open is logged; this branch runs no query search.
                4 -> {
                    var kaomojiView = kaomojiPanel
                    val factory = kaomojiFactory
                    if (kaomojiView == null) {
                        kaomojiView = factory.invoke() as EmojiPanelVisibility
                        kaomojiPanel = kaomojiView
                    }

                    if (!kaomojiView.isViewReady()) {
                        bottomSheet.selectPosition(3)
                        router.setPosition(3)
                        closeAndReport()

                        val parentHost = mediaSearchView?.host
                        val kaomojiParentHost = obtainWindowSearchView().host
                        var panel = kaomojiPanel
                        if (panel == null) {
                            panel = factory.invoke() as EmojiPanelVisibility
                            kaomojiPanel = panel
                        }

                        var i = 0
                        val childCount = kaomojiParentHost.childCount
                        while (i < childCount) {
                            if (kaomojiParentHost.getChildAt(i) == panel.getView()) {
                                break
                            }
                            i++
                        }

                        if (i >= childCount) {
                            parentHost?.removeView(panel.getView())
                            kaomojiParentHost.addView(panel.getView())
                        }

                        var shownPanel = kaomojiPanel
                        if (shownPanel == null) {
                            shownPanel = factory.invoke() as EmojiPanelVisibility
                            kaomojiPanel = shownPanel
                        }
                        shownPanel.getView().visibility = View.VISIBLE

                        val analyticsMap = Collections.singletonMap("kaomoji_search", "open")
                        shownPanel.owner.reporter.logEvent("kaomoji", analyticsMap)

                        obtainWindowSearchView().visibility = View.VISIBLE
                    }
                }

                // Fendeto search is moved into the window host from any current parent, shown with
                // its text set, and the window view is made visible.
                5 -> {
                    var promoIcon = fendetoSearchPanel
                    val factory = fendetoSearchFactory
                    if (promoIcon == null) {
                        promoIcon = factory.invoke() as ViewVisibilityHelper
                        fendetoSearchPanel = promoIcon
                    }

                    if (!promoIcon.isViewShown()) {
                        bottomSheet.selectPosition(3)
                        router.setPosition(3)
                        closeAndReport()

                        val navigationView = obtainWindowSearchView().host
                        var panel = fendetoSearchPanel
                        if (panel == null) {
                            panel = factory.invoke() as ViewVisibilityHelper
                            fendetoSearchPanel = panel
                        }

                        var i = 0
                        val childCount = navigationView.childCount
                        while (i < childCount) {
                            if (navigationView.getChildAt(i) == panel.getView()) {
                                break
                            }
                            i++
                        }

                        if (i >= childCount) {
                            val promoIconParent = panel.getView().parent as? ViewGroup
                            promoIconParent?.removeView(panel.getView())
                            navigationView.addView(panel.getView())
                        }

                        var shownPanel = fendetoSearchPanel
                        if (shownPanel == null) {
                            shownPanel = factory.invoke() as ViewVisibilityHelper
                            fendetoSearchPanel = shownPanel
                        }
                        shownPanel.getView().visibility = View.VISIBLE

                        val promoIconTextView = shownPanel.getView().requireViewById<FendetoSearchView>(R.id.googlesans_medium10)
                        promoIconTextView.setText(2132017402)

                        obtainWindowSearchView().visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Pinned but collapsed: the promo icon is updated, and each level hides the other
            // panels before showing its own collapsed panel.
            updateNavigationVisibility()

            val collapsedState = state
            when (collapsedState.level) {
                1 -> {
                    closePanels()

                    // The emoji keyboard is created with its listener only once; later visits
                    // reuse it.
                    var keyboard = emojiKeyboard
                    if (keyboard == null) {
                        keyboard = emojiKeyboardFactory.invoke() as EmojiPickerView
                        val listener = PanelListener(this, 0)
                        (keyboard as ListenerRegistry).setListener(listener)
                        emojiKeyboard = keyboard
                    }

                    val emojiPresenter = keyboard as EmojiPresenter
                    emojiPresenter.show()

                    // For example, a selectedEmojiCategory of 3 against a selectedIndex of -1
                    // stores 3 and rebinds, but only if the presenter already has a view.
                    val keyboardIndex = selectedEmojiCategory
                    if (emojiPresenter.selectedIndex != keyboardIndex) {
                        emojiPresenter.selectedIndex = keyboardIndex
                        val emojiView = emojiPresenter.view
                        if (emojiView != null) {
                            emojiPresenter.bindItems(emojiView)
                        }
                    }
                }

                2 -> {
                    closePanels()

                    // The sticker panel comes from the factory's component and gets a
                    // StickerPanelListener before it is cached.
                    var callback = stickerPanel
                    if (callback == null) {
                        callback = stickerPanelFactory.component.createStickerPanel()
                        val listener = StickerPanelListener(this)
                        (callback as ListenerRegistry).setListener(listener)
                        stickerPanel = callback
                    }

                    val stickerPanel = callback as StickerPanel
                    var view = stickerPanel.stickerView
                    // The sticker view is inflated and wired only once; the back-button job under
                    // replaceEmojiKeyboardIcon starts with that first inflation.
                    if (view == null) {
                        view = stickerPanel.keyboardState.inflate2() as StickerView
                        view.setPresenter(stickerPanel)
                        stickerPanel.stickerView = view

                        FlagJobs.launchWhenEnabled(
                            stickerPanel.dialogs,
                            stickerPanel.lifecycleOwner,
                            FeatureFlags.replaceEmojiKeyboardIcon,
                            BackButtonVisibilityCoroutine(view, null)
                        )
                    }

                    view.visibility = View.VISIBLE

                    val lifecycle = stickerPanel.lifecycle
                    val openEvent = Collections.singletonMap("open", "sticker_service")
                    lifecycle.listener.logEvent("sticker", openEvent)

                    // If the sticker manager lacks jpeg support, a SEND intent for image/jpeg
                    // aimed at the current editor's package is resolved; when no activity can take
                    // it, a toast is shown.
                    val shareHelper = lifecycle.session
                    val checker = shareHelper.stickerManager
                    if (!checker.isMimeTypeSupported("image/jpeg")) {
                        val info = checker.editorProvider.createEditorInfo()
                        val uri = Uri.Builder().build()
                        if (Intent("android.intent.action.SEND").setType("image/jpeg").setFlags(268435456)
                                .setPackage(info.packageName).putExtra("android.intent.extra.STREAM", uri)
                                .resolveActivity(checker.context.packageManager) == null) {
                            val toaster = shareHelper.toastPresenter
                            toaster.show2(toaster.context.getString(2132017629))
                        }
                    }

                    // The view model is created once and cached as the panel's subscription.
                    var viewModel = stickerPanel.subscription
                    if (viewModel == null) {
                        viewModel = stickerPanel.stickerRepository.invoke() as StickerViewModel
                        stickerPanel.subscription = viewModel
                    }

                    // The previous load is cancelled before a new one starts, so only the latest
                    // load updates the view model.
                    viewModel.job?.cancel()

                    val updates = viewModel.store

                    val composite = StickerLoadCallable(
                        updates.state as StickerApi,
                        updates.cache as StickerCache,
                        updates.lock as StoredValue,
                        updates.tracker as StoredValue
                    )

                    // Success and error are routed to the same view model, told apart by the
                    // listener's second argument, 0 or 1.
                    val task = AsyncTask2.create(composite as Callable<*>).apply {
                        onSuccess(StickerUpdateListener(viewModel, 0))
                        onError(StickerUpdateListener(viewModel, 1))
                        start()
                    }

                    viewModel.job = task
                }

                // GIF collapsed mode shows the preview with its pictures cleared, logs the open
                // and sets the category that closePanels resets to "undefined".
                3 -> {
                    closePanels()

                    val sybeZa = obtainGifPanel() as SybeZaPresenter
                    sybeZa.checkNetworkAndWarn()

                    val previewView = sybeZa.getPreviewView()
                    val searchView = previewView.searchView
                    searchView.setPictures(null)

                    ViewUtils.show(searchView)
                    ViewUtils.show(previewView)

                    val sessionState = sybeZa.searchSession
                    sessionState.searchKind = 1
                    sessionState.analytics.logEvent(
                        "gif_search",
                        MapBuilders.of(
                            Pair2("open_preview", "open_preview")
                        )
                    )

                    sybeZa.getPreviewView().category = "hello"
                }

                // Level 4 collapsed uses emojiPanel, which is built by a different factory and
                // listener argument from the level 1 keyboard.
                4 -> {
                    closePanels()

                    var keyboard = emojiPanel
                    if (keyboard == null) {
                        keyboard = emojiPanelFactory.invoke() as EmojiPickerView
                        val listener = PanelListener(this, 1)
                        (keyboard as ListenerRegistry).setListener(listener)
                        emojiPanel = keyboard
                    }

                    (keyboard as EmojiPresenter).show()
                }

                5 -> {
                    closePanels()

                    var presenter = fendetoPanel
                    if (presenter == null) {
                        presenter = fendetoFactory.invoke() as FendetoPresenter
                        fendetoPanel = presenter
                    }

                    val settings = presenter.settings as FendetoRepository
                    // The warmup job is launched on the IO dispatcher on every visit, even when
                    // the view is already visible.
                    CoroutineLauncher.launch(settings.scope, IoScheduler.IO, FendetoWarmupJob(settings, null), 2)

                    presenter.source.invoke()

                    val fendetoView = presenter.view
                    // Setup, header hiding and open logging happen only when the view is missing
                    // or not visible, so a repeated action while it is shown logs nothing.
                    if (fendetoView == null || fendetoView.visibility != View.VISIBLE) {
                        if (presenter.view == null) {
                            presenter.view = presenter.coroutineContext.inflate2() as FendetoView
                        }

                        presenter.view?.setup(presenter.viewLazy.value as FendetoSetup)
                        presenter.refreshSuggestion()

                        presenter.view?.let { view ->
                            view.binding.header.visibility = View.GONE
                        }
                        presenter.view?.visibility = View.VISIBLE

                        // archived is set only by EnabledState while collapsed, and it decides
                        // which source is recorded for this open.
                        val suggestMode = if (collapsedState.archived) {
                            SuggestMode.FENDETO_PROMO
                        } else {
                            SuggestMode.EMOJI
                        }

                        val eventLogger = presenter.eventLogger
                        eventLogger.currentSource = suggestMode

                        val emojiContentType = EmojiContentType
                        // Length is 0 when there is no clipboard item or it has no text; for
                        // example, text "abc" gives 3.
                        var textLength = 0
                        val clipboardValue = presenter.clipboardFlow.value as ClipboardItem?
                        if (clipboardValue != null) {
                            val text = clipboardValue.text
                            if (text != null) {
                                textLength = text.length
                            }
                        }
                        eventLogger.trackOpened(emojiContentType, textLength)

                        // The color job starts only when the aiAndClipboardNewDesign flag is
                        // enabled for the presenter's lifecycle.
                        FlagJobs.launchWhenEnabled(
                            presenter.coroutineScope,
                            presenter.lifecycleOwner,
                            FeatureFlags.aiAndClipboardNewDesign,
                            SetNewColorsCoroutine(presenter, null)
                        )
                    }
                }
            }
        }

        // Runs after the sync, so the scroll controller gets the stored count and limit.
        if (action is CountLimitAction) {
            val currentLimits = state
            scrollController.owner.controller.updateRange(
                currentLimits.count,
                currentLimits.limit
            )
        }
    }

    /**
     * Creates the GIF presenter once and attaches a Subscription tied to this presenter before
     * caching it.
     */
    fun obtainGifPanel(): Presenter {
        var panel = gifPanel
        if (panel == null) {
            panel = sybeZaFactory.invoke() as Presenter
            val observer = Subscription(this)
            val sybeZa = panel as SybeZaPresenter
            sybeZa.subscription = observer
            gifPanel = panel
        }
        return panel
    }

    /**
     * Builds the media view once and starts its background work: the input flag job, two combined
     * flows of the fendeto promo flag with suggestions, a GIF flag job, the settings-change
     * collector and the back-button job. All of them are bound to lifecycleOwner, and because they
     * start only here, each view gets them once.
     */
    fun obtainMediaSearchView(): MediaSearchView {
        val existing = mediaSearchView
        if (existing != null) {
            return existing
        }
        val view = mediaSearchFactory.inflate2() as MediaSearchView
        mediaSearchView = view
        view.presenter = this
        view.setListener(mediaListener)

        val inputFlag = FeatureFlags.mediaSearchNewKeyboardInput
        val navigationJob = SearchNavigationJob(this, null)
        val settings = coroutineScope
        val owner = lifecycleOwner
        FlagJobs.launchWhenEnabled(settings, owner, inputFlag, navigationJob)

        val controller = configRepository
        val suggestionsFlag = FeatureFlags.fendetoPromoEnabled
        val settingsStore = controller.settings
        val flagFlow = settingsStore.repository.observe(suggestionsFlag)
        val combiner = SuggestionsCombiner()
        val suggestions = controller.suggestionsFlow
        // The flag and suggestion flows are merged by SuggestionsCombiner, and the result goes to
        // SuggestionsCollector within the lifecycle scope.
        val combined = CombinedFlow(flagFlow, suggestions, combiner)
        val suggestionsCollector = SuggestionsCollector(this, null)
        StateFlowBuilder.launchIn(FlowAdapter(11, combined, suggestionsCollector), owner.coroutineScope)

        // A second, separate flag and suggestion combination is built, then combined with
        // stateFlow and sent to NavigationStateCollector, so each collector has its own upstream.
        val secondFlagFlow = settingsStore.repository.observe(suggestionsFlag)
        val secondCombiner = SuggestionsCombiner()
        val secondCombined = CombinedFlow(secondFlagFlow, suggestions, secondCombiner)
        val stateCombiner = StateCombiner(3, null, 0)
        val withState = CombinedFlow(stateFlow, secondCombined, stateCombiner)
        val stateCollector = NavigationStateCollector(this, null)
        StateFlowBuilder.launchIn(FlowAdapter(11, withState, stateCollector), owner.coroutineScope)

        FlagJobs.launchWhenEnabled(settings, owner, FeatureFlags.gifInEmojiDisabled, MediaFlagJob(this, null))

        // Changes from the OEM settings source are collected for as long as the lifecycle scope
        // lives.
        val changes = dataSource.changes
        val changeCollector = SettingsChangeCollector(this, null)
        StateFlowBuilder.launchIn(FlowAdapter(11, changes, changeCollector), owner.coroutineScope)

        val navigation = view.navigation
        FlagJobs.launchWhenEnabled(settings, owner, FeatureFlags.replaceEmojiKeyboardIcon, BackButtonJob(navigation, null))
        // Insets are applied here because setInsets may have run before this view existed.
        updateInsets()
        return view
    }
}
