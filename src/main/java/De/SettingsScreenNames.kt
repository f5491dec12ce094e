package De

import app.analytics.theme.ThemeEditorAnalytics
import app.keyboard.style.StyleViewModel
import app.preview.EditorState
import app.preview.SeasonViewModel
import app.settings3.ThemesViewModel
import app.ui4.ThemeConfig
import app.ui4.ThemeSpec
import kotlinx.coroutines.flow.MutableStateFlow

// The settings screen's view-model members under the names ViewModelEventHandler reads them by;
// each one is the member that holds it.

/** The auth action the themes screen asks for (NONE once handled). */
@Suppress("UNCHECKED_CAST")
val ThemesViewModel.authAction: MutableStateFlow<Any?> get() = selectedThemeState as MutableStateFlow<Any?>

/** The theme list's editor state (what the editor should do next). */
val SeasonViewModel.editorState: MutableStateFlow<EditorState> get() = selectionState

/** The theme editor's analytics. */
val StyleViewModel.analytics: ThemeEditorAnalytics get() = editorAnalytics

/** The theme being edited (a custom theme opened in the editor). */
var StyleViewModel.customTheme: ThemeSpec?
    get() = themeSpec
    set(value) { themeSpec = value }

/** The keys of the edited theme's background images: day and night image, day and night preview. */
var StyleViewModel.primaryImageId: String?
    get() = firstImageKey
    set(value) { firstImageKey = value }
var StyleViewModel.secondaryImageId: String?
    get() = secondImageKey
    set(value) { secondImageKey = value }
var StyleViewModel.primaryPreviewId: String?
    get() = thirdImageKey
    set(value) { thirdImageKey = value }
var StyleViewModel.secondaryPreviewId: String?
    get() = fourthImageKey
    set(value) { fourthImageKey = value }

/** Every image key the edited theme uses (kept when the editor closes). */
@Suppress("UNCHECKED_CAST")
val StyleViewModel.imageIds: MutableSet<String> get() = imageKeys as MutableSet<String>

/** A theme's id, category, and day and night configs. */
val ThemeSpec.id: String? get() = name
val ThemeSpec.category: String? get() = variant
val ThemeSpec.primary: ThemeConfig get() = checkNotNull(light) { "A theme has its light config" }
val ThemeSpec.secondary: ThemeConfig? get() = dark

/** The theme editor opened on a theme. */
fun ThemeEditorAnalytics.reportTheme(themeId: String?, category: String?, autoSelectOnNightMode: Boolean, multiTheme: Boolean) =
    reportThemeEditorOpened(themeId, category, autoSelectOnNightMode, multiTheme)

/** The colour picked in the theme editor's picker goes to the setter of the open picker (StyleViewModel.selectColor). */
fun StyleViewModel.onColorPicked(color: Long) = selectColor(color)

/** The keys of a theme background's image and preview files (app.screen3's imageId/thumbnailId). */
fun app.common.value.StyledText.imageId(): String = label
fun app.common.value.StyledText.previewId(): String = fontName

/** Opens a custom theme in the editor: its name and its day and night configs (StyleViewModel.updateState). */
fun StyleViewModel.applyTheme(nightMode: Boolean, name: String?, day: ThemeConfig?, night: ThemeConfig?) =
    updateState(nightMode, name, day, night)

/** The parameters every error report carries (the user id). */
fun app.metrics.DictionaryErrorReporter.extras(): androidx.collection.ArrayMap<*, *> = uuidParams()

/** The editor's wait for a running job on the open theme (cleared when another theme is opened). */
var StyleViewModel.pendingTheme: kotlinx.coroutines.Job?
    get() = pendingJob
    set(value) { pendingJob = value }

/** The settings' theme state (the theme the keyboard shows), which the editor's saved configs come from. */
val StyleViewModel.themeState: app.themes2.ThemeStateHolder get() = themePreferences.themes

/** The composable's invoke(composer, changed) under its shrunk name, arguments as the decompiled call passes them. */
fun androidx.compose.runtime.internal.ComposableLambda.a(changed: Int, composer: androidx.compose.runtime.Composer): Any? =
    invoke(composer, changed)

/** The signed-in account, once loaded: its state is built and published (ProfileRepository.requestProfile). */
fun account.flow.ProfileRepository.setAccount(account: com.yandex.passport.api.PassportAccount) = requestProfile(account)

/** An error report with its step, reason and parameters (sendDictionaryError under the name the auth failure report calls). */
fun app.metrics.DictionaryErrorReporter.report(bundled: Boolean, step: String, reason: String, params: androidx.collection.ArrayMap<*, *>, error: Throwable) =
    sendDictionaryError(bundled, step, reason, params, error)

/** The AI fix state of the suggest panel, as the panel's state collector hands it on (updateAiFixState). */
fun app.suggest.panel.SuggestPanelPresenter.applyAiFixState(state: ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenter.AiFixState) =
    updateAiFixState(state)

// The sign-in flow's names (ViewModelEventHandler kind 0): the launchers of app.prefs.SettingsState's second form.

/** The "account not authorized" screen's launcher (contract type 1: the re-login of a known account). */
val app.prefs.SettingsState.notAuthorizedLauncher: Any? get() = hideLauncherIconOrLauncher

/** The auto-login manager (AutoLoginManager) of the sign-in flow. */
val app.prefs.SettingsState.autoLogin: Any? get() = visualizationCpuCountOrLoginManager

/** The account's uid value. */
val account.flow.UidRef.uidValue: Long get() = uid

/** The profile repository's account state (its public copy of the state flow). */
val account.flow.ProfileRepository.stateFlow: kotlinx.coroutines.flow.MutableStateFlow<account.flow.AccountRef>
    get() = stateFlowCopy

/** AutoLoginManager's inProgress and lifecycleScope under their shrunk names. */
var com.yandex.passport.internal.autologin.AutoLoginManager.h: Boolean
    get() = inProgress
    set(value) { inProgress = value }
val com.yandex.passport.internal.autologin.AutoLoginManager.e: androidx.lifecycle.LifecycleCoroutineScope get() = lifecycleScope
