/*
 * Holds the state of a language settings screen and adds a language to the enabled subtypes. Two
 * repository flows are mapped, combined with selectedLanguage by LanguageListCombiner on the given
 * dispatcher, and started eagerly in viewModelScope with an empty list, so each recomputes
 * whenever either input changes. Several flows are reachable under more than one val or property
 * returning the same object, so a write under one name shows under all. addLanguage either enables
 * the chosen subtype at once or starts downloading its missing dictionaries, handing completion to
 * installCallback.
 */
package app.language

import accounts.sync.ItemBatch
import accounts.sync.TransformFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.T_2
import app.metrics.EventReporter as LanguagesAnalytics
import app.ui2.MultiListener as CallbackAdapter
import app.dictionary2.TaskListener
import app.emoji.EmptyEmojiListProvider
import app.flows.MappedFlow
import app.locale.LocaleEntry
import app.language.LanguageMatcher as l_2
import app.language.FilterSuspendLambda as LanguageListCombiner
import app.language.RefreshHandler as DictionaryInstallHandler
import app.language.MainTask as InstallSubtypeRunnable
import app.dictionary2.key
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * dispatcher is used only by flowOn on the two combined list flows; stateIn still collects in
 * viewModelScope.
 */
class LanguagesViewModel(
    val repository: LanguagesInteractor,
    val analytics: LanguagesAnalytics,
    dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * In this class only addLanguage writes addedLanguageTag; the other two tags are written
     * through pendingTag and newId.
     */
    var addedLanguageTag: String? = null
    var removedLanguageTag: String? = null
    var movedLanguageTag: String? = null
    /**
     * Starts null; every change makes both combined list flows recompute.
     */
    val selectedLanguageState = MutableStateFlow<Any?>(null)
    val selectedLanguage = selectedLanguageState
    val itemTracker = l_2(16)
    /** The search query matcher, under the name the list filter (FilterSuspendLambda) reads. */
    @JvmField val tokenHolder = itemTracker
    /**
     * Eagerly started, so the value is EMPTY until the first mapped emission and stays collected
     * for the view model's life.
     */
    val enabledSubtypes = MappedFlow(3, repository.enabledSubtypesFlow, this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyEmojiListProvider.EMPTY)
    /**
     * addedLanguages and allLanguages differ in their second input and in the combiner's last
     * argument (1 here, 0 below).
     */
    val addedLanguages = TransformFlow(selectedLanguage, enabledSubtypes, LanguageListCombiner(this, null, 1))
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyEmojiListProvider.EMPTY)
    val allLanguages = TransformFlow(
        selectedLanguage,
        MappedFlow(4, repository.availableLanguagesFlow, this)
            .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyEmojiListProvider.EMPTY),
        LanguageListCombiner(this, null, 0),
    )
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyEmojiListProvider.EMPTY)
    /**
     * Passed to the listener, progress adapter and completion runnable in addLanguage, and used on
     * its direct-add and dictionaries-disabled paths.
     */
    val installCallback = T_2(4, this)
    /**
     * Each pair below names one flow twice; the second name is still a MutableStateFlow, so
     * outside code can write it.
     */
    val editingState = MutableStateFlow(false)
    val editing = editingState
    val removeDialogState = MutableStateFlow(false)
    val removeDialog = removeDialogState
    val dictionaryUnavailableState = MutableStateFlow(false)
    val dictionaryUnavailable = dictionaryUnavailableState
    val errorState = MutableStateFlow(false)
    val error = errorState
    /**
     * Set true at the start of addLanguage, which sets it false itself only when the tag isn't
     * found or dictionaries are disabled.
     */
    @JvmField
    val installingState = MutableStateFlow(false)
    val installing = installingState
    /** The installing and error flags under the names the dictionary task listener (Java) reads. */
    @JvmField val isDictionaryInstalling = installingState
    @JvmField val isError = errorState
    /** The dictionary download's flag and percent, as accounts.sync.ItemBatch reports them (loading = installing). */
    @JvmField val loading = installingState
    @JvmField val progress = MutableStateFlow(0)
    val messageState = MutableStateFlow<Any?>(null)
    val message = messageState

    // The screen's actions (app.compose.VoidActionBinding, app.keyboard.settings.SettingsCallbackAdapter) name
    // the same states so: the search query, the language being dragged, the language waiting for the remove
    // dialog, the language being added and the presenter.
    val boundView: MutableStateFlow<Any?>
        get() = selectedLanguageState
    /**
     * newId and pendingTag read and write the backing vars, so setting either changes
     * movedLanguageTag or removedLanguageTag.
     */
    var newId: String?
        get() = movedLanguageTag
        set(value) { movedLanguageTag = value }
    var pendingTag: String?
        get() = removedLanguageTag
        set(value) { removedLanguageTag = value }
    val currentTag: String?
        get() = addedLanguageTag
    val settings: LanguagesInteractor
        get() = repository
    /** The notice that the only enabled language can't be removed: the remove action shows it instead of the remove dialog. */
    val lastLanguageNoticeState = MutableStateFlow(false)
    @JvmField val isDownloading = lastLanguageNoticeState
    /**
     * Both names only forward to addLanguage.
     */
    fun setLanguage(languageTag: String) = addLanguage(languageTag)
    fun selectLanguage(languageTag: String) = addLanguage(languageTag)

    /**
     * Candidates are the filterAccounts() subtypes whose primary tag isn't already enabled;
     * languageTag must equal a candidate's primary locale tag.
     */
    fun addLanguage(languageTag: String) {
        installingState.value = true
        addedLanguageTag = languageTag
        val subtypeManager = repository.subtypeManager
        val enabled = subtypeManager.accounts
        // Example: enabled [en-US], filterAccounts [en-US, de-DE] gives candidates [de-DE];
        // "de-DE" yields index 0, while "en-US" yields -1 and is logged with enabled index 0.
        val candidates = subtractByTag(subtypeManager.filterAccounts(), enabled)
        val index = indexOfTag(languageTag, candidates)
        // Not found: the message carries the tag's index among enabled subtypes (-1 if absent
        // there too), is reported with a NoWhenBranchMatchedException, and nothing is added.
        if (index < 0) {
            val enabledIndex = indexOfTag(languageTag, enabled)
            val errorLogger = repository.errorLogger
            val logMessage = "Failed to add subtype with mainLanguageTag = " + languageTag +
                ". Index in enabled subtypes = " + enabledIndex
            errorLogger.reporter.report(logMessage, NoWhenBranchMatchedException())
            installingState.value = false
        } else {
            val selection = candidates[index]
            // Changes selectedIndex on the candidate object itself; without a "tablet" entry its
            // index stays as it was.
            if (repository.isTablet) {
                // Prefer the tablet variant of the layout when one exists
                val tabletIndex = (selection.entries as List<LocaleEntry>).indexOfFirst { "tablet" == it.variant }
                if (tabletIndex >= 0) {
                    selection.selectedIndex = tabletIndex
                }
            }
            val locale = selection.localeList.getPrimaryLocale()
            val components = repository.dictionaryComponents
            val language = locale.language
            val holder = components.holder
            // 1 means a type-1 dictionary exists for the bare language, such as "de"; then the
            // check below fails and the subtype is enabled directly.
            val mainStatus = if (holder.findDictionary(1, language) != null) 1 else 7
            val callback = installCallback
            if (mainStatus != 1 && holder.getStatus(1, locale.toLanguageTag()) != 1) {
                val localeList = selection.localeList
                val primaryLocale = localeList.getPrimaryLocale()
                // With no dictionary for the primary language the left side is false, so a tag
                // status of 7 enables directly and any other status goes on to install.
                if ((if (holder.findDictionary(1, primaryLocale.language) != null) 1 else 7) != 7 ||
                    holder.getStatus(1, primaryLocale.toLanguageTag()) != 7
                ) {
                    // With dictionaries disabled, the code below shows the unavailable state
                    // instead of downloading.
                    if (repository.features.dictionariesEnabled.value) {
                        // With a handler already set nothing starts; the method returns below with
                        // installing still true.
                        if (repository.installHandler == null) {
                            val handler = DictionaryInstallHandler()
                            // Stored on the repository before any work, so a later call sees it
                            // and skips.
                            repository.installHandler = handler
                            handler.sendMessage(handler.obtainMessage(0))
                            handler.sendMessage(handler.obtainMessage(4))
                            val enabledList = subtypeManager.accounts
                            val tag = localeList.joinTags()
                            val taskManager = repository.taskManager
                            taskManager.prepare(tag)
                            val listener = TaskListener(repository, tag, callback, 1)
                            val onProgress = CallbackAdapter(12, callback)
                            // The completion runnable gets the enabled list as read here together
                            // with the selection.
                            val onComplete = InstallSubtypeRunnable(repository, enabledList, selection, callback, 0)
                            taskManager.prepare(tag)
                            val dictionaries = taskManager.dictionaries
                            val missing = dictionaries.listMissing(tag, false)
                            // Nothing missing: completion runs at once and no batch is registered.
                            if (missing.isEmpty()) {
                                onComplete.run()
                                return
                            }
                            // Registered under the joined tag before any download is requested.
                            val batch = ItemBatch(missing, 1, listener, onComplete, onProgress)
                            taskManager.batches[tag] = batch
                            for (type in missing) {
                                val descriptor = dictionaries.getComponent(type, tag)
                                var started: Boolean
                                // A type with no component descriptor counts as not started.
                                if (descriptor == null) {
                                    started = false
                                } else {
                                    val key = descriptor.key
                                    val keyType = key.type
                                    val keyTag = key.languageTag
                                    dictionaries.findDictionary(keyType, keyTag)
                                    val status = dictionaries.getStatus(keyType, keyTag)
                                    // A download starts only for status 2, 5 or 8 (update available, damaged, not
                                    // downloaded), and for type 6 only with a connection.
                                    started = (status == 2 || status == 5 || status == 8) &&
                                        !(keyType == 6 && !repository.features.dictionariesEnabled.value) &&
                                        dictionaries.requestFileDownload(keyType, keyTag)
                                }
                                // A main dictionary (type 1) that can't start throws out of
                                // addLanguage; any other type is finished at once with finish(1,
                                // tag).
                                if (!started) {
                                    if (type == 1) {
                                        throw IllegalStateException("Main dictionary must be installed!")
                                    }
                                    taskManager.finish(1, tag)
                                }
                            }
                        }
                        return
                    }
                    // Clears installing and raises dictionaryUnavailable on the view model cast
                    // from the callback; nothing is downloaded or added.
                    val viewModel = callback.b as LanguagesViewModel
                    viewModel.installingState.value = false
                    viewModel.dictionaryUnavailableState.value = true
                    return
                }
            }
            // Writes a new list with the selection appended last, then calls the callback and
            // refreshes the switcher; installingState isn't reset here.
            subtypeManager.updateAccounts(enabled + selection)
            callback.c()
            repository.switcherProvider.get().refresh()
        }
    }
}
