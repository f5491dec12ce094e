package themescreen

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.settings2.SettingsStore
import app.ui4.ThemeConfig
import background.images.BackgroundImageStore
import flow.ObservableStateImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import themes.ThemeType
import themestate.ThemeState

/**
 * The theme editor screen's state (CommonUtils2.ThemeEditorScreen reads it, the list and dialogs
 * send their events here). Background images are read from the background image store by key; the
 * theme's two styles (light = day, dark = night) are held while editing, with the copies that the
 * preview shows; [reset] puts everything back as the editor opened.
 */
class ThemeViewModel(
    private val imageStore: BackgroundImageStore,
    /** The settings whose feature flags the screen reads. */
    @JvmField val flagStore: SettingsStore,
    /** Whether the user has the premium themes. */
    @JvmField val isPremium: Boolean,
    isEditMode: Boolean,
    startTheme: ThemeState,
    lightStyle: ThemeConfig?,
    darkStyle: ThemeConfig?,
) : ViewModel() {
    private val initialList = ThemeListState(isEditMode = isEditMode, dayNightEnabled = darkStyle != null)
    private val initialTheme = startTheme
    private val initialLight = lightStyle
    private val initialDark = darkStyle

    private val listState = MutableStateFlow(initialList)
    private val theme = MutableStateFlow(initialTheme)
    private val preview = MutableStateFlow(false)
    private val deleteDialog = MutableStateFlow(false)
    private val rollbackDialog = MutableStateFlow(false)
    private val pending = MutableStateFlow(false)
    private val imageRequestEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val uiState: StateFlow<ThemeListState> = listState.asStateFlow()
    val themeState: StateFlow<ThemeState> = theme.asStateFlow()

    /** Whether the preview of the edited theme is shown (back then returns to editing). */
    val previewState: StateFlow<Boolean> = preview.asStateFlow()
    val deleteDialogVisible: StateFlow<Boolean> = deleteDialog.asStateFlow()
    val rollbackDialogVisible: StateFlow<Boolean> = rollbackDialog.asStateFlow()

    /** Set when the editor is done with the theme (deleted): the screen then leaves. */
    val pendingAction: StateFlow<Boolean> = pending.asStateFlow()

    /** Requests to open the image picker (the screen's launcher effect opens it). */
    val imageRequests: SharedFlow<Unit> = imageRequestEvents.asSharedFlow()

    /** Kept across leaving and re-entering the list. */
    var scrollPosition: ScrollPosition = ScrollPosition()

    /** The picked image's key while one is being placed; null when none is. */
    @JvmField var selectedImage: String? = null
    @JvmField val isEditingState = ObservableStateImpl(false)
    @JvmField val isReadyState = ObservableStateImpl(false)
    @JvmField val isSheetOpen = ObservableStateImpl(false)
    @JvmField val lightStyleState = MutableStateFlow(lightStyle)
    @JvmField val darkStyleState = MutableStateFlow(darkStyle)

    /** Whether the theme has a night style (the editor then handles both styles). */
    @JvmField val isNightFlow = MutableStateFlow(darkStyle != null)
    @JvmField var lightPreviewStyle: ThemeConfig? = null
    @JvmField var darkPreviewStyle: ThemeConfig? = null

    fun themeTypeChanged(type: ThemeType) {
        listState.value = listState.value.copy(themeType = type)
    }

    fun onDayNightThemeEnabledChanged(enabled: Boolean) {
        isNightFlow.value = enabled
        // Without a night style the day style is the one edited.
        listState.value = listState.value.copy(
            dayNightEnabled = enabled,
            themeType = if (enabled) listState.value.themeType else ThemeType.DAY,
        )
        if (enabled && darkStyleState.value == null) {
            darkStyleState.value = lightStyleState.value
        }
    }

    fun onDeleteThemeClicked() {
        deleteDialog.value = true
    }

    fun onDeleteThemeDismissed() {
        deleteDialog.value = false
    }

    /** The delete dialog's confirmation: the theme's image goes and the editor leaves. */
    fun onDeleteThemeConfirmed() {
        deleteDialog.value = false
        theme.value = theme.value.copy(imageKey = null)
        pending.value = true
    }

    fun onRollbackThemeClicked() {
        rollbackDialog.value = true
    }

    fun onRollbackThemeDismissed() {
        rollbackDialog.value = false
    }

    /** The rollback dialog's confirmation: the styles and image go back to those the editor opened with. */
    fun onRollbackThemeConfirmed() {
        rollbackDialog.value = false
        reset()
    }

    /** The screen has acted on [pendingAction]. */
    fun onPendingActionHandled() {
        pending.value = false
    }

    fun handleDeleteImageClick() {
        selectedImage = null
        theme.value = theme.value.copy(imageKey = null)
    }

    fun onPickImageClicked() {
        imageRequestEvents.tryEmit(Unit)
    }

    /** A picked image stored under [key] becomes the theme's background. */
    fun onImageSelected(key: String) {
        selectedImage = key
        theme.value = theme.value.copy(imageKey = key)
        isReadyState.updateState(null, true)
    }

    fun getLocalBackgroundImage(key: String, width: Int, height: Int): Bitmap? =
        imageStore.loadScaledBitmap(key, width, height)

    fun reset() {
        selectedImage = null
        isEditingState.updateState(null, false)
        isReadyState.updateState(null, false)
        isSheetOpen.updateState(null, false)
        lightStyleState.value = initialLight
        darkStyleState.value = initialDark
        isNightFlow.value = initialDark != null
        lightPreviewStyle = null
        darkPreviewStyle = null
        preview.value = false
        listState.value = initialList
        theme.value = initialTheme
    }
}
