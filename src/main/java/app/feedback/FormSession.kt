/*
 * Holds four untyped slots that each constructor fills with a different set of collaborators;
 * every method casts the slots back to the types it needs, so it works only on an instance built
 * to match and otherwise fails at the cast. One group appends device, app and experiment fields to
 * a feedback URL; another builds package tasks; another keeps a per-key item map with a one-entry
 * cache. The keyboard methods commit a picked suggestion through the IME's action listener and
 * write or apply stored subtype layouts, with migrateSubtypes calling applyStoredLayouts only once
 * migration is done. Some constructors start flows or throw at construction.
 */
package app.feedback

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.compose.foundation.lazy.layout.b_2
import android.view.View as AndroidComposeView
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m0_2
import app.animation.StringUtils2
import appconfig.AppConfigs
import appinfo.AppInfoHolder
import autofill.AutofillBridge
import autofill.AutofillNodeRegistry
import chars.CharTypes
import checks.Checks
import app.feedback.FormItemMap as ObjectMap
import app.feedback.EmptyKeyStates as ValueLoader
import app.feedback.EmptyKeySet as ValueMapper
import com.yandex.passport.internal.util.r_2
import app.dictionary2.DictionaryUpdater
import app.dictionary2.DictionaryFiles as RequestExecutor
import kotlin.coroutines.CoroutineContext as WorkDispatcher
import events.InputSink
import app.keyboard4.LazyValue as Loadable
import experiments.TestIdsProvider
import app.filesync.RemoveRequest as LocalPackageSource
import app.filesync.InstallTask as LocalPackageTask
import app.filesync.PackageDownloader
import app.filesync.SyncRequest as PackageSource
import app.filesync.SyncTask as PackageTask
import app.filesync.ProgressTracker
import app.filesync.InstallRequest as RemotePackageSource
import flow.StateFlowBuilder as FlowSharing
import flow.SharingPolicy
import flows.ValueSource
import ime.InputHandler
import app.holder.TaggedHolder as ObjectWrapper
import app.http.Headers as HeaderList
import identity.DeviceIdentity
import com.android.inputmethod.latin.LatinIME;
import ime.keyboard.InputKeyHandler
import androidx.datastore.preferences.core.stringSetPreferencesKey as KeyHolder
import app.locale.LocaleList2
import app.messaging.ReaderSaveContinuation
import metrics.ConfigHolder
import sources.ChangedResult
import app.migration.MigrationStore
import app.migration.MigrationPlanner as SubtypeDiff
import app.migration.SubtypeMigration
import app.migration.SubtypeCollector as SubtypeRepository
import app.net.ServiceFactory
import preferences.PreferenceStore
import app.prefs.MultiStepTask
import app.messaging.ReaderLoadContinuation
import releases.ReleaseDetailsMapper
import repository.ReleaseDetailsRepository
import results.Failure
import text.lang.PunctuationRules as CharRules
import text.lang.LockedSingleton as SettingsSnapshot
import coroutines2.CoroutineLauncher as ScopeBuilder
import app.ui.view2.InflatingStub
import app.settings2.BooleanSetting
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import app.version2.Holder as FileStore
import app.prefs.FlowHelpers
import keyboard.suggest.SuggestedWord
import keyboard.suggest.SuggestedWords
import app.keyboard3.KeyboardSwitcher
import accounts.sync.AccountSyncManager
import sync.LayoutState
import accounts.sync.SubtypeManager
import accounts.sync.TransformFlow
import text.WordMeasure
import app.ui.helpers.UiHelpers
import app.util2.AndroidUtils
import views.ViewSetup
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

class FormSession : AutofillBridge {
    // The Java callers read the four fields as context, settings, state and cache; this file calls them first to fourth.
    @JvmField
    var context: Any? = null

    @JvmField
    var settings: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var cache: Any? = null

    var first: Any? get() = context; set(value) { context = value }
    var second: Any? get() = settings; set(value) { settings = value }
    var third: Any? get() = state; set(value) { state = value }
    var fourth: Any? get() = cache; set(value) { cache = value }

    /**
     * Sets up itemFor: first is the template whose a and b are copied into new items, second is
     * the per-key map; third and fourth stay null, so the first itemFor call always looks in the
     * map.
     */
    constructor() {
        first = b_2()
        second = ObjectMap()
    }

    constructor(componentLibrary: ConfigHolder, repository: DictionaryUpdater) {
        first = componentLibrary
        second = repository
    }

    constructor(controller: InflatingStub, firstCallback: (Any?) -> Any?, secondCallback: (Any?) -> Any?) {
        first = controller
        second = firstCallback
        third = secondCallback
    }

    constructor(settings: PreferenceStore, acceptanceRepository: WorkDispatcher, accessibilityController: T_2) {
        first = settings
        second = acceptanceRepository
        // The scope built from the owner's lifecycleScope and the dispatcher is kept in third and
        // passed to every sharing step below, so the shared, mapped and state flows all use this
        // one scope and dispatcher.
        val scope = ScopeBuilder.plus(accessibilityController.lifecycleScope, acceptanceRepository)
        third = scope
        // The preference data is shared once here, and both key lookups below read this single
        // shared flow.
        val transformedFlow = FlowHelpers.share(
            settings.data,
            scope,
            acceptanceRepository
        )
        // The two string-set keys are names of stored preferences, so renaming either one stops
        // reading the values already saved under the old name.
        val mappedFlow =
            FlowHelpers.mapPreference(
                transformedFlow,
                KeyHolder("kb_pref_t9_enabled_set"),
                ValueMapper(0),
                scope,
                acceptanceRepository
            )
        val mappedFlow2 =
            FlowHelpers.mapPreference(
                transformedFlow,
                KeyHolder("kb_pref_t9_disabled_set"),
                ValueMapper(0),
                scope,
                acceptanceRepository
            )
        // fourth ends up as a state flow built from the enabled and disabled sets; until the
        // combination emits, its value is the Loadable given as the initial value.
        val combiner = MultiStepTask(3, null, 0)
        fourth = FlowSharing.stateIn(
            TransformFlow(
                mappedFlow,
                mappedFlow2,
                combiner
            ),
            scope,
            SharingPolicy.DEFAULT,
            Loadable(null, ValueLoader(0))
        )
    }

    constructor(settings: AndroidComposeView, contextualHelpFactory: AutofillNodeRegistry) {
        first = settings
        second = contextualHelpFactory
        // getSystemService returns null when the service is unavailable, so the elvis turns that
        // into an IllegalStateException during construction rather than a later null cast.
        val autofillManager = settings.context.getSystemService(
            AutofillManager::class.java
        ) ?: throw IllegalStateException("Autofill service could not be located.")
        third = autofillManager
        ViewSetup.prepare(settings)
        // ViewSetup.prepare runs on the view before its autofill id is read. A value that is not
        // an AutofillId fails the cast, and a null id makes checkNotNull throw
        // IllegalStateException.
        val autofillView = StringUtils2.autofillIdOf(settings)
        val id = autofillView?.value as AutofillId?
        fourth = checkNotNull(id)
    }

    constructor(chatWithAI: Any?, openExternalSearch: Any?, katAssistantAction: Any?, generateResponse: Any?) {
        first = chatWithAI
        second = openExternalSearch
        third = katAssistantAction
        fourth = generateResponse
    }

    constructor(
        releaseDetailsMapper: ReleaseDetailsMapper,
        releaseDetailsRepository: ReleaseDetailsRepository,
        ratingService: m0_2,
        findSimilarAppsDialogHelper: ServiceFactory
    ) {
        first = releaseDetailsMapper
        second = findSimilarAppsDialogHelper
        // third starts as an empty ConcurrentHashMap, which allows access from several threads but
        // rejects null keys and null values.
        third = ConcurrentHashMap<Any, Any>()
        fourth = r_2.g(releaseDetailsRepository)
    }

    /**
     * Appends the setting's current value as the text true or false; with reverseExpAi currently
     * true, the URL gains form4005-reverse_exp_ai=true. fourth must be a SettingsStore, and a
     * current value that is not a Boolean fails the cast.
     */
    fun appendFlag(builder: Uri.Builder, str: String, property: BooleanSetting) {
        builder.appendQueryParameter(
            str,
            ((fourth as SettingsStore).observe(property).current() as Boolean).toString()
        )
    }

    /**
     * Needs first as the Application, second as the DeviceIdentity, third as the TestIdsProvider
     * and fourth as the SettingsStore used by appendFlag. Parameters are appended rather than
     * replaced, so calling this twice on the same builder repeats every key.
     */
    fun appendFormParams(builder: Uri.Builder): Uri.Builder {
        val uuid = (second as DeviceIdentity).ids.uuid()
        // Uses the first entry of the configuration's locale list; for English (United States),
        // lang becomes en and locale becomes en_US.
        val locale = (first as Application).resources.configuration.locales.get(0)
        // The test ids are read once from the provider's current state value, not collected, so
        // the URL carries whatever had been loaded at call time.
        val testIds =
            (((third as TestIdsProvider).source.state.flow as ValueSource).value as Loadable).value() as String
        val deviceId = (second as DeviceIdentity).ids.deviceId()
        builder.appendQueryParameter("lang", locale.language)
        builder.appendQueryParameter("locale", locale.toString())
        // Both reads hold AppInfoHolder.lock, and each requireNotNull makes the call throw
        // IllegalArgumentException if the app info has not been set yet.
        val lock = AppInfoHolder.lock
        val appInfo = synchronized(lock) {
            AppInfoHolder.appInfo
        }
        requireNotNull(appInfo)
        builder.appendQueryParameter("form4005-app_version", "102.9")
        val buildInfo = synchronized(lock) {
            AppInfoHolder.appInfo
        }
        requireNotNull(buildInfo)
        builder.appendQueryParameter("form4005-app_build_number", 31020900.toString())
        builder.appendQueryParameter(
            "form4005-app_source_service",
            AppConfigs.forApplication(first as Application).sourceService
        )
        // appendQueryParameter percent-encodes keys and values, so a model or OS release string
        // containing spaces still forms a valid query.
        builder.appendQueryParameter("form4005-device_model", Build.MODEL)
        builder.appendQueryParameter("form4005-device_id", deviceId)
        builder.appendQueryParameter("form4005-device_os", Build.VERSION.RELEASE)
        builder.appendQueryParameter("form4005-uuid", uuid)
        builder.appendQueryParameter("form4005-test_ids", testIds)
        builder.appendQueryParameter("form4005-keyboard_version", "102.9")
        builder.appendQueryParameter("form4005-main_dict_version", "1.0.17069403")
        builder.appendQueryParameter("form4005-device_manufacturer", Build.MANUFACTURER)
        appendFlag(builder, "form4005-reverse_exp_ai", FeatureFlags.reverseExpAi)
        appendFlag(builder, "form4005-reverse_exp_big", FeatureFlags.reverseExpBig)
        appendFlag(builder, "form4005-reverse_exp_story", FeatureFlags.reverseExpStory)
        return builder
    }

    /** The feedback form's address with this device's and app's fields (the help screen's feedback link, ObjectWrapper.buildFeedbackUrl). */
    fun buildFormUrl(builder: Uri.Builder): Uri.Builder = appendFormParams(builder)

    /**
     * Chooses the task by the source's runtime type. The headers, tracker and URL string in first
     * are used only for a RemotePackageSource. The download path takes two executors: second as
     * its own and fourth as the one both branches share.
     */
    fun createTask(
        source: PackageSource,
        continuation: scheduling.TaskQueue,
        continuation2: completion.TaskListener,
        iterable: Iterable<*>
    ): PackageTask {
        val executor = fourth as RequestExecutor
        val task: PackageTask = when (source) {
            is LocalPackageSource -> LocalPackageTask(source, executor, continuation, continuation2)
            is RemotePackageSource -> {
                val headers = HeaderList(iterable)
                val tracker = ProgressTracker(source.descriptor, source.listener)
                PackageDownloader(
                    source,
                    first as String,
                    headers,
                    tracker,
                    source.variant,
                    second as RequestExecutor,
                    third as FileStore,
                    executor,
                    continuation,
                    continuation2
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return task
    }

    // Reuses the cached item while the same key is requested again.
    fun itemFor(entry: Any?): b_2 {
        var item = fourth as b_2?
        if (third !== entry || item == null) {
            val objectMap = second as ObjectMap
            var stored = objectMap.get(entry)
            if (stored == null) {
                val created = b_2()
                stored = created
                val template = first as b_2
                // A new item copies only a and b from the template in first; later changes to the
                // template do not reach items already stored.
                created.a = template.a
                created.b = template.b
                objectMap.set(entry, stored)
            }
            item = stored as b_2
            third = entry
            fourth = item
        }
        return item
    }

    @JvmName("syncCandidates")
    suspend fun migrateSubtypes() {
        // Until isMigrationDone reports true, each subtype is rewritten with its id and layout id
        // and the fixed values 3 and 3, and the call returns without applying layouts. Layouts are
        // applied only on a call made after migration is done.
        if (!(second as MigrationStore).isMigrationDone()) {
            @Suppress("UNCHECKED_CAST")
            val subtypes = (first as SubtypeRepository).subtypes.value as List<SubtypeMigration>
            (second as MigrationStore).writeSubtypes(
                subtypes.map { SubtypeMigration(it.subtypeId(), it.layoutId(), 3, 3) }
            )
            return
        }
        applyStoredLayouts()
    }

    fun onSuggestionPicked(suggestion: SuggestedWord) {
        // Returns before changing any state when the IME has no action listener.
        val listener = ((first as InputKeyHandler).component as LatinIME).getKeyboardActionListener() ?: return
        val settings = (second as SettingsSnapshot).values
        Checks.verify((third as KeyboardSwitcher).keyboardView())
        listener.pendingSpans.clear()
        val word = suggestion.word

        val lastComposed = listener.lastComposed
        // A previously composed text with status 1 is added to history and announced as committed
        // before its status is reset to 0.
        if (lastComposed.status == 1) {
            listener.addToHistory(lastComposed.text)
            listener.notifyCommitted(listener.lastComposed.text)
        }
        listener.lastComposed.status = 0
        listener.composer.reset()
        listener.hasPendingCommit = false

        if (word != null) {
            val typedWord = listener.wordComposer.typedWord.toString()
            // Batch mode reports the pick with 6 and logs only the word length; otherwise it
            // reports with 2 and logs both the typed and the picked word.
            if (listener.wordComposer.isBatchMode) {
                listener.statsLogger.logBatchPick(word.length)
                listener.reportPick(settings, 6, typedWord, suggestion)
            } else {
                listener.statsLogger.logManualPick(typedWord, word)
                listener.reportPick(settings, 2, typedWord, suggestion)
            }
            if (suggestion.hasFlag(152)) {
                listener.statsLogger.logEvent(UiHelpers.annotate(word, "v"))
            }
            if (suggestion.hasFlag(0)) {
                listener.addToHistory(word)
                listener.notifyCommitted(word)
            }
        }

        SystemClock.uptimeMillis()
        // Each branch of the three-way choice below ends with endBatchEdit, pairing this call; an
        // early return added between the two would leave the batch open.
        listener.connection.beginBatchEdit()

        // While a word is still being composed, the pending space state is cleared. Otherwise, for
        // a suggestion with flag 152, it is cleared only when the character before the cursor has
        // Character type 19 or is special; empty or null text leaves the state as it is.
        if (listener.wordComposer.isComposingWord()) {
            listener.spaceState = 0
        } else if (suggestion.hasFlag(152)) {
            val textBeforeCursor = listener.connection.getTextBeforeCursor(1, 0)
            if (textBeforeCursor != null && textBeforeCursor.length != 0) {
                val lastChar = textBeforeCursor[textBeforeCursor.length - 1]
                if (Character.getType(lastChar) == 19 || CharTypes.isSpecialChar(lastChar)) {
                    listener.spaceState = 0
                }
            }
        }

        // With spaceState 4 a null word inserts no space here. The space is inserted when the first code
        // point is not a separator or is listed in spaceBeforeChars; binarySearch needs that array
        // sorted ascending.
        if (4 == listener.spaceState && word != null && word.length > 0) {
            // codePointAt reads a whole code point, so a word that starts with a surrogate pair is
            // tested as one character.
            val codePoint = Character.codePointAt(word, 0)
            if (!(settings.spacing as CharRules).isSeparator(codePoint) ||
                Arrays.binarySearch((settings.spacing as CharRules).spaceBeforeChars, codePoint) >= 0
            ) {
                listener.insertAutomaticSpace(settings)
            }
        }

        // Each branch sets shiftUpdate to Math.max(0, 1), which is 1, so the check at the end
        // calls switcher.updateState with the editor info and input state.
        val shiftUpdate: Int
        if (suggestion.hasFlag(6)) {
            listener.suggestedWords = SuggestedWords.EMPTY
            listener.suggestionStrip.setNeutral()
            shiftUpdate = Math.max(0, 1)
            listener.resetComposingState(true)
            listener.connection.commitCompletion(suggestion.completionInfo)
            listener.connection.endBatchEdit()
        } else if (suggestion.hasFlag(11)) {
            listener.suggestedWords = SuggestedWords.EMPTY
            listener.suggestionStrip.setNeutral()
            shiftUpdate = Math.max(0, 1)
            listener.resetComposingState(true)
            val textBeforeCursor = listener.connection.getTextBeforeCursor(1024, 0)
            listener.connection.deleteSurroundingText(WordMeasure.trailingWordLength(textBeforeCursor), 0)
            listener.connection.commitText(word, 1)
            listener.connection.endBatchEdit()
        } else {
            // A space is appended only in a language that uses spaces, when no word is composing
            // or the composition was not resumed, and when the connection agrees under the spacing
            // rules.
            val appendSpace = !AndroidUtils.isSpacelessLanguage(listener.localeProvider.get() as LocaleList2) &&
                (!listener.wordComposer.isComposingWord() || !listener.wordComposer.isResumed()) &&
                listener.connection.shouldAppendSpace(settings.spacing as CharRules)

            listener.commitChosenWord(
                settings,
                if (appendSpace) "$word " else word,
                1,
                "",
                Failure()
            )

            listener.connection.endBatchEdit()
            listener.lastComposed.active = false
            // Picking hello with appendSpace true commits "hello " and sets spaceState 0. With
            // appendSpace false in a spaced language it commits "hello" and sets spaceState 4, so
            // the next picked word that starts with a letter first gets an automatic space.
            listener.spaceState =
                if (!appendSpace && !AndroidUtils.isSpacelessLanguage(listener.localeProvider.get() as LocaleList2)) 4 else 0
            shiftUpdate = Math.max(0, 1)
            if (!suggestion.hasFlag(152)) {
                (listener.inputHandler as InputHandler).update(0)
            }
        }

        // The event sink is cast on every call, even when the refresh path is not taken, so a sink
        // of another type fails here whatever shiftUpdate is.
        val keyHandler = first as InputKeyHandler
        val switcher = keyHandler.keyboardSwitcher as KeyboardSwitcher
        val eventSink = keyHandler.eventSink as InputSink
        if (shiftUpdate != 1) {
            if (shiftUpdate == 2) {
                (eventSink as InputHandler).refresh()
            }
        } else {
            val component = keyHandler.component as LatinIME
            switcher.updateState(component.editorInfo(), component.inputState())
        }
        switcher.invalidate()
    }

    @JvmName("reloadItems")
    suspend fun applyStoredLayouts() {
        // An empty stored list returns before the sync manager is touched, so current keeps its
        // value.
        val layouts = (second as MigrationStore).readLayouts() as List<*>
        if (layouts.isEmpty()) {
            return
        }
        // Needs third as the ObjectWrapper and fourth as the SubtypeDiff, alongside the
        // MigrationStore in second.
        val diff = fourth as SubtypeDiff
        val wrapper = third as ObjectWrapper
        val manager = wrapper.manager as AccountSyncManager
        val items = (manager.current as SubtypeManager).items
        val result = diff.compute(items, layouts)
        // Only a ChangedResult replaces the items, and it does so on the object in current before
        // current is reassigned below.
        if (result is ChangedResult) {
            (manager.current as SubtypeManager).replaceItems(result.items())
        }
        // current is always rebuilt from the wrapper's lazy items through the manager's factory;
        // reading value computes the list on first access.
        val value = (wrapper.lazyItems as Lazy<*>).value as List<*>
        manager.current = manager.factory.invoke(value) as LayoutState
    }
}
