package app.keyboard.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.swipe.PageState
import androidx.lifecycle.viewModelScope
import app.preview.BadgeData
import app.preview.SeasonViewModel
import kotlinx.coroutines.CoroutineScope

// The names ElementConfig reads the swipe typing practice page's state by (app.ui.swipe.PageState's
// members under the page's own words) and the text field value's annotated text.

/** The practice phrases. */
internal val PageState.phrases: List<String> get() = items

/** The index of the phrase being typed. */
internal val PageState.phraseIndex: Int get() = index

/** The words of the phrase being typed. */
internal val PageState.words: List<String> get() = parts

/** The phrase being typed, as shown. */
internal val PageState.phrase: String get() = text

/** What the practice field holds now. */
internal val PageState.textValue: TextFieldValue get() = range

/** The index of the word to swipe next. */
internal val PageState.wordIndex: Int get() = offset

/** How many words were swiped so far. */
internal val PageState.swipedWords: Int get() = length

/** A text field value's text with its styles. */
internal val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString

/** The string annotations with the tag over [start, end) (AnnotatedString.getStringAnnotations). */
internal fun AnnotatedString.annotationsAt(tag: String, start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

/** Whether the request's body is sent as JSON (the image generation request sets it). */
internal var app.di.HttpClientRequest.jsonContent: Boolean
    get() = isJson
    set(value) {
        isJson = value
    }

// ---- The names ElementConfig's other callbacks read their captured objects by, each the member of
// the in-tree class that holds it.

/**
 * Case 1, the theme editor's gallery picker result: the first of the editor's two report flags
 * (StyleViewModel.permissionPending, cleared by reset) is set when a picture was picked (guess: the
 * picker result marks the edit as one with a user picture, whether or not a picture came back).
 */
internal var app.keyboard.style.StyleViewModel.hasPendingChange: Boolean
    get() = permissionPending
    set(value) {
        permissionPending = value
    }

/** Case 7, the blacklist screen: the screen's analytics (its StepAnalytics). */
internal val app.settings.compose.ItemsViewModel.analytics: app.input.session.StepAnalytics get() = settings

/** The event reporter that the step analytics send through. */
internal val app.input.session.StepAnalytics.reporter: app.metrics.EventReporter get() = analytics

/** The word removed last (ItemsViewModel.text), so that the refreshed list can say which one went. */
internal var app.settings.compose.ItemsViewModel.removedWord: String?
    get() = text
    set(value) {
        text = value
    }

/** The blacklist's source (ItemsViewModel.sourceProvider's value, a SuggestionCallback) drops the word. */
internal fun Any?.removeWord(word: String) = (this as keyboard.suggest.SuggestionCallback).removeWord(word)

/** Cases 4-6, the settings sync's error reports: the sync module's reporter holder. */
internal val app.fenladex.AccountRepository.analytics: app.fenladex.ReporterHolder get() = reporterHolder

/** Case 3: this device as the sync names it. */
internal val app.fenladex.AccountRepository.deviceInfo: model.DeviceInfo get() = device

/** Case 17, the suggestions screen's contacts switch: the application's context. */
internal val app.sequence.SuggestionsSettingsViewModel.context: android.content.Context
    get() = getApplication<android.app.Application>()

/** Stores the contacts dictionary switch (SyncStepD: pref_key_use_contacts_dict) in the view model's scope. */
internal fun app.sequence.SuggestionsSettingsViewModel.setContactsEnabled(enabled: Boolean) {
    coroutines2.CoroutineLauncher.launch(
        viewModelScope, coroutineContext, app.sequence.SyncStepD(this, enabled, null), 2
    )
}

/** Case 20, the AI theme prompt's sign-in step: whether the account was signed in when the screen opened. */
@Suppress("UNCHECKED_CAST")
internal val auth.challenge.CodeInputViewModel.isStarted: kotlinx.coroutines.flow.MutableStateFlow<Boolean>
    get() = loggedIn as kotlinx.coroutines.flow.MutableStateFlow<Boolean>

/** The sign-in flow the prompt belongs to. */
internal val auth.challenge.CodeInputViewModel.authFlow: auth.challenge.AuthFlowViewModel get() = parent

/** The flow's progress indicator (hidden as the sign-in step starts). */
@Suppress("UNCHECKED_CAST")
internal val auth.challenge.AuthFlowViewModel.errorVisible: kotlinx.coroutines.flow.MutableStateFlow<Boolean>
    get() = showProgressFlow as kotlinx.coroutines.flow.MutableStateFlow<Boolean>

/** Whether an account is signed in now. */
internal fun auth.challenge.AuthFlowViewModel.hasAccount(): Boolean = isAuthorized()

/** Set while the flow waits for the sign-in to come back. */
internal var auth.challenge.AuthFlowViewModel.loginRequested: Boolean
    get() = waitingForLogin
    set(value) {
        waitingForLogin = value
    }

/** What starts the sign-in screen (null: none set). */
@Suppress("UNCHECKED_CAST")
internal val auth.challenge.AuthFlowViewModel.loginLauncher: (() -> Any?)? get() = loginTask as (() -> Any?)?

/** Function0.invoke under its shrunk name. */
internal fun (() -> Any?).F(): Any? = invoke()

/** An "ai create" event of the theme editor's analytics with its step (0: none), as AuthFlowViewModel.proceed logs it. */
internal fun app.permissions.ThemesEditorAnalytics.report(event: String, step: Int = 0) =
    app.permissions.ThemesEditorAnalytics.reportAiCreate(this, event, null, step, null, 10)

/** Case 22: a length in dp (GradientDefaults' float dp values) in pixels of this drawing. */
internal fun androidx.compose.ui.graphics.drawscope.DrawScope.toPx(dp: Float): Float =
    androidx.compose.ui.unit.Dp(dp).toPx()

/** A rounded rectangle over the whole drawing filled with [brush]; [cornerRadius] packs x (high 32 bits) and y as float bits. */
internal fun androidx.compose.ui.graphics.drawscope.DrawScope.drawRoundRect(
    brush: androidx.compose.ui.graphics.Brush,
    cornerRadius: Long
) = drawRoundRect(
    brush = brush,
    cornerRadius = androidx.compose.ui.geometry.CornerRadius(
        Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())
    )
)

@Suppress("UNCHECKED_CAST")
/** Cases 14/15, rows of a settings list (LazyListScope.item) with a composable lambda object as content. */
internal fun androidx.compose.foundation.lazy.LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Any?) =
    app.layout.PreferenceScope.item(this, key, contentType, app.flags.uncheckedCast<Function3<Any?, Any?, Any?, Any?>>(content))

@Suppress("UNCHECKED_CAST")
/** [count] rows (LazyListScope.items) with key, content type and a composable lambda object as content. */
internal fun androidx.compose.foundation.lazy.LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) =
    app.layout.PreferenceScope.items(
        this, count, key as Function1<Any?, Any?>?, contentType as Function1<Any?, Any?>,
        app.flags.uncheckedCast<Function4<Any?, Any?, Any?, Any?, Any?>>(itemContent)
    )

// The theme list (else case): SeasonViewModel's members under the names the tap handler reads them by.

/** The running install of a built-in theme (or idle, shown, failed): the list's preview state. */
internal val SeasonViewModel.installState get() = previewState

/** The list's load status (BUSY while another theme installs). */
internal val SeasonViewModel.installStatus get() = statusState

/** What the editor does next (preview, start editing, nothing). */
internal val SeasonViewModel.editorAction get() = selectionState

/** Where a theme install runs (its file work: the IO dispatcher). */
internal val SeasonViewModel.dispatcher get() = ioDispatcher

/** The applied theme: its id and how another one is applied. */
internal val SeasonViewModel.themeRepository get() = ThemeListSelection(this)

/** The applied theme of the list: [selectedThemeId] reads it, [select] applies another (ThemeSettingsRepository.setThemeId). */
internal class ThemeListSelection(private val viewModel: SeasonViewModel) {
    val selectedThemeId = SelectedThemeId(viewModel)

    fun select(id: String) = (viewModel.loader as app.themes2.ThemeSettingsRepository).setThemeId(id)
}

/** The id of the applied theme, as the list screen's state holds it (state.value). */
internal class SelectedThemeId(private val viewModel: SeasonViewModel) {
    val state: SelectedThemeId get() = this
    val value: String? get() = viewModel.screenState.value.appliedTheme
}

/** The install of one theme as a coroutine block: the preview loader of [stickerId]; the fourth argument (a continuation) is not used. */
internal fun PreviewLoader(
    viewModel: SeasonViewModel, stickerId: String, stickerName: String, @Suppress("UNUSED_PARAMETER") completion: Any?
): suspend CoroutineScope.() -> Unit = { app.preview.PreviewLoader(viewModel, stickerId, stickerName).invoke(this) }

/** A theme item's id (BadgeData.getDescription: the theme's key). */
internal fun BadgeData.themeId(): String = description

/** A theme item's group (BadgeData.getLabel). */
internal fun BadgeData.themeGroup(): String = label

/** Whether the theme can be edited (BadgeData.isVisible: true only for the user's own themes). */
internal fun BadgeData.isEditable(): Boolean = isVisible

// Cases 8-12 and 15 read the settings and the row list with a type argument (the settings' value type, the
// rows' type); the classes take none: the same classes under names that take one.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BooleanSettingOf<T> = app.settings2.BooleanSetting
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FloatSettingOf<T> = app.settings2.FloatSetting
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias IntSettingOf<T> = app.settings2.IntSetting
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias LongSettingOf<T> = app.settings2.LongSetting
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StringSettingOf<T> = app.settings2.StringSetting
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias IndexedListOf<T> = util.view.IndexedList

/** Case 3: a synced value by its kind (model.ContentBlob's text, flag, bytes and date, by the names the sync writes them with). */
internal fun ContentBlob(
    stringValue: String? = null,
    booleanValue: Boolean? = null,
    bytesValue: ByteArray? = null,
    dateValue: java.util.Date? = null
): model.ContentBlob = model.ContentBlob(stringValue, booleanValue, bytesValue, dateValue)

// Case 3 and 25/26, the settings sync: the names it reads the sync's pieces by.

/** The access to the synced database (the sync module's DataSyncManager). */
internal val app.fenladex.AccountRepository.deviceRepository: sync.DataSyncManager get() = dataSyncManager

/** A change set's operations (model.ParamList.values holds them). */
@Suppress("UNCHECKED_CAST")
internal val model.ParamList.operations: ArrayList<Any?> get() = values as ArrayList<Any?>

/** The snapshot's revision (the base revision of the changes sent on top of it). */
internal val datasync.DatabaseSnapshot.priority: Int get() = revision

/** The snapshot's records. */
internal val datasync.DatabaseSnapshot.tags: List<datasync.SnapshotRecord> get() = records

/** A record's collection. */
internal val datasync.SnapshotRecord.title: String get() = collectionId

/** A record's id. */
internal val datasync.SnapshotRecord.code: String get() = recordId

/** A setting's value as its store holds it (the settings module's values are LazyValues, as SettingsPayloadCollector reads them). */
internal fun Any?.get(): Any? = (this as app.keyboard4.LazyValue).get()

/** A settings store's flow of one setting (the flow itself). */
internal val kotlinx.coroutines.flow.StateFlow<*>.state: kotlinx.coroutines.flow.StateFlow<*> get() = this

// The preference names the upload reads, each the store's flow that holds that key.
internal val app.prefs.KeyboardSettingsStore.aiAutoCorrection: kotlinx.coroutines.flow.StateFlow<*> get() = aiAutoCorrectionEnabled
internal val app.prefs.KeyboardSettingsStore.autoCorrection: kotlinx.coroutines.flow.StateFlow<*> get() = autoCorrectionEnabled
internal val app.prefs.KeyboardSettingsStore.autoCapitalization: kotlinx.coroutines.flow.StateFlow<*> get() = autoCap
internal val app.prefs.KeyboardSettingsStore.autoSpace: kotlinx.coroutines.flow.StateFlow<*> get() = autospaceEnabled
internal val app.prefs.KeyboardSettingsStore.emojiSuggestions: kotlinx.coroutines.flow.StateFlow<*> get() = showEmojiSuggest
internal val app.prefs.KeyboardSettingsStore.emailSuggestions: kotlinx.coroutines.flow.StateFlow<*> get() = showEmailSuggestions
internal val app.prefs.KeyboardSettingsStore.personalizedDictionaries: kotlinx.coroutines.flow.StateFlow<*> get() = personalizedDicts
internal val app.prefs.KeyboardSettingsStore.clipboard: kotlinx.coroutines.flow.StateFlow<*> get() = clipboardByUserPreference
internal val app.prefs.KeyboardSettingsStore.backspaceDeletesWords: kotlinx.coroutines.flow.StateFlow<*> get() = backspaceWordsDelete
internal val app.prefs.KeyboardSettingsStore.backspaceDeletesSelection: kotlinx.coroutines.flow.StateFlow<*> get() = backspaceSelectDelete
internal val app.prefs.KeyboardSettingsStore.multiLanguageSubtype: kotlinx.coroutines.flow.StateFlow<*> get() = multiLanguageSubtypeEnabled
internal val app.prefs.KeypressSettings.sound: kotlinx.coroutines.flow.StateFlow<*> get() = soundOn
internal val app.prefs.KeypressSettings.vibration: kotlinx.coroutines.flow.StateFlow<*> get() = vibrateOn
internal val app.prefs.KeyboardSettingsState.suggestSearch: kotlinx.coroutines.flow.StateFlow<*> get() = suggestSearchEnabled
internal val app.prefs.KeyboardSettingsState.additionalSymbols: kotlinx.coroutines.flow.StateFlow<*> get() = showAdditionalSymbols
internal val app.prefs.ComposeRecomposer.changeSubtypeBySwipe: kotlinx.coroutines.flow.StateFlow<*> get() = forgotten as kotlinx.coroutines.flow.StateFlow<*>
internal val app.prefs.ComposeRecomposer.cursorMode: kotlinx.coroutines.flow.StateFlow<*> get() = applied as kotlinx.coroutines.flow.StateFlow<*>
internal val app.prefs.ComposeRecomposer.voiceMode: kotlinx.coroutines.flow.StateFlow<*> get() = owner as kotlinx.coroutines.flow.StateFlow<*>
internal val app.prefs.ComposeRecomposer.globeKey: kotlinx.coroutines.flow.StateFlow<*> get() = pendingRemovals as kotlinx.coroutines.flow.StateFlow<*>
internal val app.prefs.ComposeRecomposer.editorPanel: kotlinx.coroutines.flow.StateFlow<*> get() = pendingKeys as kotlinx.coroutines.flow.StateFlow<*>

/** The enabled subtypes in their order. */
internal fun accounts.sync.AccountSyncManager.getSubtypes() = getAccounts()

/** The application the personal dictionary files live in. */
internal val app.dictionary2.LocalFileLister.context: android.content.Context get() = application
