package app.language

import accounts.sync.AccountSyncManager
import accounts.sync.ItemBatch
import accounts.sync.TaskManager
import app.di.NetworkMonitor
import app.dictionary2.ComponentDescriptor
import app.dictionary2.DictionaryHolder
import app.dictionary2.DictionaryUpdater
import app.dictionary2.FileKey
import app.locale.LocaleEntry
import app.locale.LocaleSelection
import app.metrics.EventReporter
import app.permissions.ThemesEditorAnalytics
import keyboard.config.ConfigSourceSupplier
import kotlinx.coroutines.flow.StateFlow

/*
 * The language screen's view model (LanguagesViewModel) reads the screen's presenter under other
 * names: one object, LanguagesPresenter (the settings activity's layoutController); the names below
 * are its members as that view model calls them.
 */
typealias LanguagesInteractor = LanguagesPresenter

/** The enabled subtypes (the accounts store's list, as it changes). */
val LanguagesPresenter.enabledSubtypesFlow: StateFlow<*>
    get() = languagesFlow
/** The subtypes that can be added: the filtered list combined with the enabled one. */
val LanguagesPresenter.availableLanguagesFlow: kotlinx.coroutines.flow.Flow<*>
    get() = listState as kotlinx.coroutines.flow.Flow<*>
val LanguagesPresenter.subtypeManager: AccountSyncManager
    get() = repository
val LanguagesPresenter.errorLogger: ThemesEditorAnalytics
    get() = errorHandler
/** The tablet layout setting (kept in step by the presenter's collector). */
val LanguagesPresenter.isTablet: Boolean
    get() = languageChanged
val LanguagesPresenter.dictionaryComponents: DictionaryHolder
    get() = bootstrapper
/** What decides whether a dictionary can be fetched now: the network state. */
val LanguagesPresenter.features: NetworkMonitor
    get() = dialogHost
/** The running install's progress ticker; null when no install runs. */
var LanguagesPresenter.installHandler: RefreshHandler?
    get() = refreshHandler
    set(value) { refreshHandler = value }
val LanguagesPresenter.taskManager: TaskManager
    get() = store
/** The keyboard switcher's refresh (ConfigSourceSupplier kind 1 gives the action that reloads the layouts). */
val LanguagesPresenter.switcherProvider: ConfigSourceSupplier
    get() = resolver

fun Any?.refresh() = (this as condition.Action).run()

/** Dictionaries can be fetched while there is a connection. */
@Suppress("UNCHECKED_CAST")
val NetworkMonitor.dictionariesEnabled: StateFlow<Boolean>
    get() = hasConnection as StateFlow<Boolean>

val ThemesEditorAnalytics.reporter: EventReporter
    get() = analytics
fun EventReporter.report(message: String, error: Throwable) = reportError(message, error)

val DictionaryHolder.holder: DictionaryUpdater
    get() = context

// The dictionary store's lookups: an entry's bundled archive, a file's install state, the ids of a
// tag's missing files, a file's package entry.
fun DictionaryUpdater.findDictionary(type: Int, tag: String) = findArchiveEntry(type, tag)
fun DictionaryUpdater.getStatus(type: Int, tag: String) = getFileState(type, tag)
fun DictionaryUpdater.listMissing(tag: String, isArchive: Boolean) = findIdsByName(tag, isArchive)
fun DictionaryUpdater.getComponent(type: Int, tag: String): ComponentDescriptor? = findFileEntry(type, tag)
val TaskManager.dictionaries: DictionaryUpdater
    get() = host
/** Cancels any task still running for the tag, so that a new batch can be registered under it. */
fun TaskManager.prepare(tag: String) { cancelTask(tag) }
@Suppress("UNCHECKED_CAST")
val TaskManager.batches: MutableMap<String, ItemBatch>
    get() = tasks as MutableMap<String, ItemBatch>
fun TaskManager.finish(count: Int, tag: String) = handleItemComplete(count, tag)

val FileKey.type: Int
    get() = id
val FileKey.languageTag: String
    get() = name

/** A selection's layout entries (its data list). */
val LocaleSelection.entries: List<*>
    get() = items
/** A layout entry's variant ("tablet" for a tablet layout): its tag. */
val LocaleEntry.variant: String?
    get() = tag

/** Stores the enabled list (a copy: the store keeps an ArrayList). */
fun AccountSyncManager.updateAccounts(list: List<LocaleSelection>) = updateAccounts(ArrayList(list))

/** The list mappers (ItemMapper) read the screen's state and the application's context from the view model. */
val LanguagesViewModel.uiState: LanguagesViewModel
    get() = this
val LanguagesViewModel.appContext: android.content.Context
    get() = repository.dialogHost.application

/** The enabled subtypes. */
val AccountSyncManager.accounts: List<LocaleSelection>
    get() = getAccounts()
