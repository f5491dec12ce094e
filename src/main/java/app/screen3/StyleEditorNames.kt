package app.screen3

import app.analytics.theme.ThemeEditorAnalytics
import app.common.value.StyledText
import app.keyboard.style.StyleViewModel
import app.style3.AccountSettings
import app.style3.BackgroundSettingsState
import app.style3.ColorWrapper
import app.style3.TextStyleBasic
import app.style3.TextStyleCompact
import app.style3.TextStyleConfig
import app.style3.TextStyleFull
import app.ui4.ThemeConfig
import app.ui4.ThemeSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The theme editor's state under the names its actions (ThemeEditorAction) read it by; each one is
// the StyleViewModel member that holds it.

/** The day style config being edited. */
@Suppress("UNCHECKED_CAST")
val StyleViewModel.lightStyleState: MutableStateFlow<Any?> get() = dayStyleState as MutableStateFlow<Any?>

/** The night style config being edited. */
@Suppress("UNCHECKED_CAST")
val StyleViewModel.darkStyleState: MutableStateFlow<Any?> get() = nightStyleState as MutableStateFlow<Any?>

/** Whether the night style is on (it is saved only then). */
@Suppress("UNCHECKED_CAST")
val StyleViewModel.isNightFlow: MutableStateFlow<Any?> get() = nightAvailableState as MutableStateFlow<Any?>

/** The open color picker's type; 0 = none (selectColor reads it). */
@Suppress("UNCHECKED_CAST")
val StyleViewModel.colorTypeIndex: MutableStateFlow<Any?> get() = colorPickerType as MutableStateFlow<Any?>

/** The edited style's colors (AccountSettings), derived from the preview. */
@Suppress("UNCHECKED_CAST")
val StyleViewModel.themeFlow: StateFlow<Any?> get() = styleState as StateFlow<Any?>

/** The color last picked. */
val StyleViewModel.selectedColor: Long get() = lastColor

/** The dispatcher the editor's file work runs on. */
val StyleViewModel.ioDispatcher: CoroutineDispatcher get() = dispatcher

/** The editor's analytics (its reporter sends the save event). */
val StyleViewModel.styleStorage: ThemeEditorAnalytics get() = editorAnalytics

/** The running save job; a new save waits until it has completed. */
var StyleViewModel.stylePreview: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

/** The theme the editor was opened on, until its save has been reported. */
var StyleViewModel.pendingThemeConfig: ThemeSpec?
    get() = themeSpec
    set(value) {
        themeSpec = value
    }

/** The first of the two flags the saved theme's type is reported with; cleared after a save. */
var StyleViewModel.isSaving: Boolean
    get() = permissionPending
    set(value) {
        permissionPending = value
    }

/** The second of the two flags the saved theme's type is reported with; cleared after a save. */
var StyleViewModel.isApplying: Boolean
    get() = isDarkTheme
    set(value) {
        isDarkTheme = value
    }

/** Job.isCompleted under its shrunk name. */
fun Job.X(): Boolean = isCompleted

// The theme the editor was opened on: its id, type and the day and night configs it started from.
val ThemeSpec.themeId: String? get() = name
val ThemeSpec.themeType: String? get() = variant
val ThemeSpec.initialDayTheme: ThemeConfig? get() = light
val ThemeSpec.initialNightTheme: ThemeConfig? get() = dark

/** A theme's background image (set only for themes with one). */
val ThemeConfig.background: StyledText? get() = palette

/** The key of the background image file. */
val StyledText.imageId: String get() = label

/** The key of the background preview file. */
val StyledText.thumbnailId: String get() = fontName

// The edited style's colors by key group, as the color rows of the editor show them (title
// resources of ThemedContentLambda/ComposableLambda): the keyboard, the letter keys, the function
// keys, the action keys, the suggestions and the cursor.
val AccountSettings.keyboard: BackgroundSettingsState get() = background
val AccountSettings.letterKeys: TextStyleConfig get() = configStyle
val AccountSettings.functionKeys: TextStyleFull get() = fullStyle
val AccountSettings.actionKeys: TextStyleBasic get() = basicStyle
val AccountSettings.suggestions: TextStyleCompact get() = compactStyle
val AccountSettings.cursor: ColorWrapper get() = colorWrapper

val BackgroundSettingsState.backgroundColor: Long get() = color
val BackgroundSettingsState.dividerColor: Long get() = accentColor

val TextStyleConfig.backgroundColor: Long get() = colorValue
val TextStyleConfig.pressedColor: Long get() = sizeValue
val TextStyleConfig.textColor: Long get() = spacingValue
val TextStyleConfig.hintColor: Long get() = heightValue

val TextStyleFull.backgroundColor: Long get() = colorValue
val TextStyleFull.pressedColor: Long get() = sizeValue
val TextStyleFull.textColor: Long get() = spacingValue
val TextStyleFull.hintColor: Long get() = heightValue

val TextStyleBasic.backgroundColor: Long get() = colorValue
val TextStyleBasic.pressedColor: Long get() = sizeValue
val TextStyleBasic.textColor: Long get() = spacingValue

val TextStyleCompact.backgroundColor: Long get() = colorValue
val TextStyleCompact.pressedColor: Long get() = spacingValue

val ColorWrapper.color: Long get() = colorValue

/** The editor's saved themes and defaults (ThemePreferences). */
val StyleViewModel.preferences: themes.ThemePreferences get() = themePreferences

/** The night config a theme without one is compared from: the saved dark config. */
val themes.ThemePreferences.defaultNightTheme: Lazy<ThemeConfig?> get() = darkSource

/** The compare of two colour-group states (TokenResponseHelper.compareSettings), as the save's analytics reads it. */
val StyleViewModel.tokenRepository: com.yandex.passport.data.network.token.TokenResponseHelper
    get() = com.yandex.passport.data.network.token.TokenResponseHelper(0)

/** compareSettings under its shrunk name. */
fun com.yandex.passport.data.network.token.TokenResponseHelper.o(old: AccountSettings, new: AccountSettings) = compareSettings(old, new)
