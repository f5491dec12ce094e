/*
 * Keeps the keyboard's subtype selection and reacts to layout changes. A shared channel of
 * configuration ticks is seeded with one tick on start and fed again by onConfigurationChanged.
 * Those ticks are mapped through the orientation helper and combined with the observed
 * tablet-layout setting. Each combined pair picks one of three gateway actions, after which
 * listeners are notified. updateAccounts saves the new enabled list and launches a diff of old
 * against new that rewrites migration states: 2 for removed entries and 1 for added ones.
 */
package accounts.sync

import analytics.KeyboardListener
import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.LifecycleCoroutineScope as y_2
import app.bouncer.FlowAdapter
import paint.PaintUtils
import app.common.TextChecks
import app.orientation.OrientationHelper
import app.locale.LocaleSelection
import app.locale.AccountListener as SelectionListener
import app.messaging.MessagingGateway
import app.migration.MigrationStore
import app.prefs.LambdaDispatcher
import results.Failure
import results.PersonalizationData
import app.settings.compat.SettingsUtils
import app.settings2.FeatureFlags
import app.settings2.IndexedFlow
import app.settings2.ValueFactory
import app.util2.AndroidUtils
import app.util4.AppUtils
import ja.s_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import accounts.sync.SubtypeChangeListener as SubtypeStore

class AccountSyncManager(
    application: Application,
    private val scope: y_2,
    state: SubtypeManager,
    private val defaultAccount: LocaleSelection,
    private val settings: LambdaDispatcher,
    private val loader: Lazy<MigrationStore>,
    accountSource: Lazy<*>,
    dataSource: Lazy<*>,
) : KeyboardListener {
    val application = application
    @JvmField
    var state: SubtypeStore = state
    @JvmField var currentAccount: LocaleSelection? = null
    var isSyncing = false
    private val listeners: Lazy<MutableList<SelectionListener>> = AndroidUtils.createSourceByMode(3, ValueFactory(15)) as Lazy<MutableList<SelectionListener>>
    /**
     * Carries one tick per configuration change. It has no replay, so a tick emitted while nothing
     * collects is lost.
     */
    val channel = MutableSharedFlow<Unit>()

    /**
     * The gateway is built on first read, which happens inside onModeChanged, so the loader and
     * sources are not touched until the combined flow produces its first pair.
     */
    val cachedValue: Lazy<MessagingGateway> = lazy(IntervalPayload(dataSource, loader, accountSource, this, 0))

    init {
        val preferences = PaintUtils.settingsOf(application)
        val tabletKey = FeatureFlags.tabletLayoutEnabled
        val tabletSetting = preferences.dataStore.observe(tabletKey)
        val tabletLayoutFlow = s_2.k(IndexedFlow(tabletSetting, 11))
        val orientationHelper: OrientationHelper = PaintUtils.componentsOf(application).orientationHelper()
        val emitInitial: suspend (FlowCollector<Unit>) -> Unit = { collector: FlowCollector<Unit> -> collector.emit(Unit) }
        // The onStart tick makes the orientation value compute once at startup, instead of waiting
        // for the first configuration change.
        val configChanges = channel.onStart { emitInitial(this) }
        val orientationSource = TransformFlow(configChanges, orientationHelper, this, 0)
        // Guess: the large-screen check (TransformFlow kind 0) narrowed by the helper's forced switch-off, i.e. whether
        // split can be used (OrientationHelper.isAvailable); no FlowAdapter kind takes an OrientationHelper (its kind 4
        // is the languages list's ItemMapper).
        val orientationFlow = s_2.k(orientationSource.map { large -> large == true && !((orientationHelper.forceDisabled as Lazy<*>).value as Boolean) })
        // There are three branches. When hasNetwork is false it registers, whatever forceRefresh
        // is. With hasNetwork true and forceRefresh false it reads; for example (false, true)
        // calls reader.read(). With both true it sends. Listeners are told in every case.
        val onModeChanged: suspend (Boolean, Boolean) -> Unit = { forceRefresh, hasNetwork ->
            val cachedValue = cachedValue.value
            if (!hasNetwork) {
                cachedValue.registry.register()
            } else if (!forceRefresh) {
                cachedValue.reader.read()
            } else {
                cachedValue.sender.send()
            }
            listeners.value.forEach { listener -> listener.onChanged() }
        }
        // A suspend lambda of two parameters is a Function3, the third argument being the
        // continuation, and that is the shape passed here.
        val combined = TransformFlow(orientationFlow, tabletLayoutFlow, onModeChanged as Function3<Any?, Any?, Any?, Any?>)
        // No Job is kept, so this collection runs until the scope itself is cancelled.
        combined.launchIn(scope)
    }

    // Entries only in the old set are handled first, then entries only in the new set.
    private suspend fun syncSets(set: Set<Any>, set1: Set<Any>) {
        // For example, old {A, B} and new {B, C} send {A} to updateLinkedFlags (state 2) and {C}
        // to updateVisibility (state 1). B, which is in both sets, is left untouched.
        updateLinkedFlags(set - set1)
        updateVisibility(set1 - set)
    }

    fun addListener(listener: SelectionListener) {
        listeners.value.add(listener)
    }

    fun findDefaultAccount(): LocaleSelection {
        // The first enabled subtype with fixed set wins. If there is none, the Failure branch
        // makes getOrElse return the constructor's defaultAccount.
        val enabled = (state as SubtypeManager).enabledSubtypes.firstOrNull { it.fixed }
        val option = if (enabled != null) PersonalizationData(enabled) else Failure()
        return option.getOrElse(defaultAccount)
    }

    /**
     * Builds a fresh list on each call, keeping only subtypes whose joined text passes
     * TextChecks.isValid.
     */
    fun filterAccounts(): ArrayList<LocaleSelection> {
        val currentAccounts = (state as SubtypeManager).subtypeList
        return currentAccounts.filterTo(ArrayList()) {
            val text = SettingsUtils.getJoinedText(it, application)
            TextChecks.isValid(text)
        }
    }

    fun getCurrentAccount(): LocaleSelection? {
        return (state as SubtypeManager).currentSubtype
    }

    /** The current subtype, under the name the container's provider (ComponentProvider id 15) reads it by. */
    fun current(): LocaleSelection? = getCurrentAccount()

    fun getAccounts(): List<LocaleSelection> {
        return (state as SubtypeManager).enabledSubtypes
    }

    fun removeListener(listener: SelectionListener) {
        listeners.value.remove(listener)
    }

    fun updateAccounts(list: ArrayList<LocaleSelection>) {
        val storedItems = (state as SubtypeManager).enabledSubtypes
        // The diff is launched and not awaited, so the save and onThemesChanged below may run
        // before the migration states are rewritten.
        scope.launch {
            syncSets(storedItems.toSet(), list.toSet())
        }
        (state as SubtypeManager).saveEnabledSubtypes(list)
        listeners.value.forEach { listener ->
            listener.onThemesChanged()
        }
    }

    /**
     * Returns without saving when the set is empty or there are no stored migrations.
     */
    suspend fun updateLinkedFlags(set: Set<Any>) {
        if (set.isEmpty()) {
            return
        }
        val migrationStore = loader.value
        val migrations = migrationStore.getMigrations()
        if (migrations.isEmpty()) {
            return
        }
        // In landscape, entries are matched against each migration's newItem and newState is set.
        // Otherwise oldItem is matched and oldState is set. Unmatched migrations are kept as they
        // are.
        val updatedMigrations = if (PaintUtils.componentsOf(application).orientationHelper().isLandscape(application)) {
            migrations.map { migration ->
                if (AppUtils.contains(set, migration.newItem)) migration.copy(newState = 2) else migration
            }
        } else {
            migrations.map { migration ->
                if (AppUtils.contains(set, migration.oldItem)) migration.copy(oldState = 2) else migration
            }
        }
        migrationStore.saveMigrations(updatedMigrations)
    }

    /**
     * Works like updateLinkedFlags but writes state 1 instead of 2.
     */
    suspend fun updateVisibility(set: Set<Any>) {
        if (set.isEmpty()) {
            return
        }
        val migrationStore = loader.value
        val migrations = migrationStore.getMigrations()
        if (migrations.isEmpty()) {
            return
        }
        val updatedMigrations = if (PaintUtils.componentsOf(application).orientationHelper().isLandscape(application)) {
            migrations.map { migration ->
                if (AppUtils.contains(set, migration.newItem)) migration.copy(newState = 1) else migration
            }
        } else {
            migrations.map { migration ->
                if (AppUtils.contains(set, migration.oldItem)) migration.copy(oldState = 1) else migration
            }
        }
        migrationStore.saveMigrations(updatedMigrations)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // emit suspends, so it runs in a coroutine on the scope. The channel then makes the
        // combined flow re-evaluate orientation.
        scope.launch {
            channel.emit(Unit)
        }
    }
    /** The subtype list this manager keeps (the keyboard's language switcher: current and enabled subtypes). */
    @JvmField
    val switcher: SubtypeManager = state

    /** The subtype the keyboard types with now. */
    fun getCurrentSubtype(): LocaleSelection = switcher.currentSubtype

    /** The subtypes the user enabled, in their order. */
    fun getEnabledSubtypes(): List<LocaleSelection> = switcher.enabledSubtypes as List<LocaleSelection>

    /**
     * The subtype for an editor that forces ASCII: the first enabled ASCII-capable subtype, else the
     * first ASCII-capable one known, else the default.
     */
    fun getAsciiSubtype(): LocaleSelection =
        getEnabledSubtypes().firstOrNull { it.asciiCapable }
            ?: (switcher.subtypeList as List<LocaleSelection>).firstOrNull { it.asciiCapable }
            ?: defaultAccount

    companion object {
        /** The same sync, as its Java continuation frame re-enters it (owner first). */
        @JvmStatic
        suspend fun syncSets(owner: AccountSyncManager, set: Set<Any>, set1: Set<Any>) = owner.syncSets(set, set1)
    }
}
