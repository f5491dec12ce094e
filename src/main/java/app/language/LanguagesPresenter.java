/*
 * Backs the language list screen. It turns the account sync manager's full and filtered lists into
 * eagerly shared state flows, combines them into listState, and mirrors a boolean setting into
 * languageChanged. removeLanguage edits the list, then queues per-tag dictionary work through the
 * task manager and reports failures with ErrorLogger. refreshHandler is shared with MainTask,
 * which uses it and then clears it.
 */
package app.language;

import kotlinx.coroutines.flow.FlowKt;
import accounts.sync.AccountSyncManager;
import accounts.sync.ItemBatch;
import accounts.sync.TaskManager;
import accounts.sync.TransformFlow;
import app.di.NetworkMonitor;
import app.dictionary2.DictionaryHolder;
import app.dictionary2.DictionaryUpdater;
import app.flags.FlagsConfig;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import flow.StateFlowBuilder;
import app.locale.LocaleSelection;
import app.permissions.ThemesEditorAnalytics;
import app.progress.ProgressCallback;
import app.screen3.DialogVisibilityController;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import keyboard.config.ConfigSourceSupplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguagesPresenter {
    public final ThemesEditorAnalytics errorHandler;
    public final DialogVisibilityController languageMapper;
    /**
     * Starts at the setting's default and is overwritten by LanguageStateCollector on each value
     * of the setting flow.
     */
    public boolean languageChanged;
    public final StateFlow languagesFlow;
    public final NetworkMonitor dialogHost;
    public final DictionaryHolder bootstrapper;
    public final ConfigSourceSupplier resolver;
    public final TaskManager store;
    /**
     * Set from outside. MainTask acts only while this is non-null and sets it back to null
     * afterwards.
     */
    public RefreshHandler refreshHandler;
    public final AccountSyncManager repository;
    public final TransformFlow listState;

    public LanguagesPresenter(AccountSyncManager accountSyncManager, TaskManager taskManager, ThemesEditorAnalytics themesEditorAnalytics, ConfigSourceSupplier configProvider, DialogVisibilityController dialogVisibilityController, NetworkMonitor networkMonitor, DictionaryHolder dictionaryHolder, SettingsStore settingsStore, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope) {
        this.repository = accountSyncManager;
        this.store = taskManager;
        this.errorHandler = themesEditorAnalytics;
        this.resolver = configProvider;
        this.languageMapper = dialogVisibilityController;
        this.dialogHost = networkMonitor;
        this.bootstrapper = dictionaryHolder;
        BooleanSetting setting = FeatureFlags.tabletLayoutEnabled;
        this.languageChanged = setting.defaultValue;
        // Shared eagerly in the lifecycle scope, so collection starts at once and readers see the
        // current accounts as the initial value.
        this.languagesFlow = StateFlowBuilder.stateIn(StateFlowBuilder.callbackFlow(new LoadMainSuspendLambda(accountSyncManager, null)), lifecycleScope, SharingStarted.Companion.getEagerly(), accountSyncManager.getAccounts());
        StateFlow stateIn = StateFlowBuilder.stateIn(StateFlowBuilder.callbackFlow(new LoadRepairSuspendLambda(accountSyncManager, null)), lifecycleScope, SharingStarted.Companion.getEagerly(), accountSyncManager.filterAccounts());
        FlagsConfig flagsConfig = new FlagsConfig(3, null, 3);
        this.listState = new TransformFlow(languagesFlow, stateIn, flagsConfig);
        Flow settingFlow = settingsStore.dataStore.observe(setting);
        FlowKt.launchIn(FlowKt.onEach(settingFlow, new LanguageStateCollector(this, null)), lifecycleScope);
    }

    public final void removeLanguage(int i) {
        AccountSyncManager repository = this.repository;
        List<LocaleSelection> accounts = repository.getAccounts();
        // Keeps at least one language: with one entry or none, nothing is removed.
        if (accounts.size() <= 1) {
            return;
        }
        // Edits a copy and hands it to updateAccounts. An out-of-range index makes
        // ArrayList.remove throw before anything is saved.
        ArrayList<LocaleSelection> arrayList = new ArrayList<>(accounts);
        LocaleSelection localeSelection = arrayList.remove(i);
        repository.updateAccounts(arrayList);
        for (Locale locale : (ArrayList<Locale>) localeSelection.localeList.locales) {
            String tag = locale.toLanguageTag();
            ErrorLogger errorLogger = new ErrorLogger(this, tag);
            ProgressCallback progress = new ProgressCallback(0);
            TaskManager store = this.store;
            // Any earlier task for the same tag is cancelled before a new batch is made.
            store.cancelTask(tag);
            DictionaryUpdater updater = store.host;
            ArrayList ids = updater.findIdsByName(tag, false);
            if (ids.isEmpty()) {
                continue;
            }
            ItemBatch itemBatch = new ItemBatch(ids, 8, errorLogger, progress, null);
            // The batch is stored under the tag before requests start, so it already exists when
            // handleItemComplete is called with that tag below.
            store.tasks.put(tag, itemBatch);
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // A request that returns false is counted as finished at once, with the same code
                // 8 that was given to the batch.
                if (!updater.requestFileInstall(intValue, tag)) {
                    store.handleItemComplete(8, tag);
                }
            }
        }
    }
}
