/*
 * A ViewModel holding the collaborators and state flows of a seasonal theme preview. Its init
 * block builds a sticker list flow from the holder's theme set and a preview flow. The preview
 * flow combines previewState, the selected and edited themes, and the SEASONS flag. The applied
 * theme, list and preview are then merged into screenState. Collaborators such as the preview
 * loader write previewState, selectionState and statusState directly. The constructor requires
 * repository to be a ThemeStateHolder and loader to be a ThemeSettingsRepository; otherwise the
 * casts in init throw ClassCastException.
 */
package app.preview

import app.bouncer.FlowAdapter
import app.analytics.theme.ThemeEditorAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.images.BackgroundImageStore
import androidx.collection.LruCache as BoundedCache
import app.widget.flow.TaggedFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import themes.ThemeMapper
import settings.Flags
import app.settings2.SettingsStore
import app.snowfall.ParticleDrawableFactory
import app.themes2.ThemeIdSetter
import app.themes2.ThemeSettingsRepository
import app.themes2.ThemeStateHolder
import themes.ThemeStateSourceLike

class SeasonViewModel(
    val loader: ThemeIdSetter,
    val repository: ThemeStateSourceLike,
    val analytics: ThemeEditorAnalytics,
    val mapper: ThemeMapper,
    val imageCache: BackgroundImageStore,
    val mediaStore: ParticleDrawableFactory,
    val dataSource: Environment2,
    val preferences: SettingsStore
) : ViewModel(), PreviewModel {

    /**
     * These dispatchers are public so collaborators run IO and main-thread work on the same
     * dispatchers as this model.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    /**
     * An LRU cache capped at 10 entries; the least recently used entry is evicted when an eleventh
     * is added.
     */
    val cache = BoundedCache<Any, Any>(10)

    /** The stored position of each theme group in the list (oc.ElementConfig orders the theme items by it). */
    val groupPositions = GroupPositions()

    /**
     * Starts idle. A load sets it to shown or failed, and dismissPreview resets it, which re-emits
     * through previewFlow.
     */
    val previewState = MutableStateFlow<PreviewState>(PreviewIdle)
    val selectionState = MutableStateFlow(EditorState.NONE)
    /**
     * Assigned in init, after the preview flow is built.
     */
    val statusState: MutableStateFlow<LoadStatus>

    /**
     * These are read-only views of the mutable flows, so outside callers can observe them but not
     * write them.
     */
    val selectionFlow: StateFlow<EditorState>
    val statusFlow: StateFlow<LoadStatus>

    /**
     * WhileSubscribed runs the upstream combine only while something collects. It starts from
     * INITIAL.
     */
    val screenState: StateFlow<ScreenUiState>

    init {
        val holder = repository as ThemeStateHolder
        // Lazily starts collection on the first subscriber and keeps it for the scope's lifetime.
        // distinctUntilChanged drops repeated equal lists.
        val stickerList = FlowAdapter<StickerListState>(22, holder.themeSet, mapper)
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.Lazily, StickerListState.EMPTY)

        val seasonsKey = Flags.SEASONS
        val previewFlow = FlowAdapter<Any?>(
            16,
            combine(
                previewState,
                holder.selectedTheme,
                holder.editedTheme,
                preferences.flags.observe(seasonsKey),
                SeasonCombiner(this, 1)
            ),
            this
        ).flowOn(ioDispatcher)

        statusState = MutableStateFlow(LoadStatus.NONE)
        selectionFlow = selectionState
        statusFlow = statusState

        // combine emits only after all three sources have produced a value. stickerList is a
        // StateFlow, so it supplies EMPTY at once.
        screenState = combine(
            (loader as ThemeSettingsRepository).appliedTheme,
            stickerList,
            previewFlow,
            ScreenStateCombiner(this)
        )
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScreenUiState.INITIAL)

        val flags = preferences.flags
        // launchIn collects this in viewModelScope until the ViewModel is cleared, so the combiner
        // runs on every change of any of the four flags. The first call waits until each flag has
        // emitted once.
        combine(
            TaggedFlow(flags.observe(Flags.WINTER), "WINTER", 1),
            TaggedFlow(flags.observe(Flags.EFFECTS), "EFFECTS", 1),
            TaggedFlow(flags.observe(Flags.AUTUMN), "AUTUMN", 1),
            flags.observe(seasonsKey),
            SeasonCombiner(this, 0)
        )
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /** Takes the shown seasonal preview away (the preview flow goes back to idle). */
    override fun dismissPreview() {
        previewState.value = PreviewIdle
    }

    // The selected index becomes -1 when no item has the given id.
    fun selectItem(state: StickerListState, id: String): StickerListState =
        state.copy(selectedIndex = state.items.indexOfFirst { it.id == id })
}
