/*
 * ViewModel that unpacks a KeyboardModule into a DictionaryScreenDependencies and exposes that
 * object's flows as its own fields, next to a few flows it creates itself. On construction it
 * starts collecting a combination of the sort and filter flows in the ViewModel scope, handing
 * each emission to an InitialDataCollector. It also offers a helper that copies text to the system
 * clipboard.
 */
package app.compose;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;


import De.AccountActionRunner;


import app.defaults.Defaults;

import app.dictionary.store.DictionaryStore;

import app.dictionary2.AppContext;

import app.di.Context2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.keyboard4.KeyboardAliasToggle;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;

import app.metrics.EventReporter;

import app.jallezo.SessionIdProvider;

import app.prefs.AbtSettings;
import app.prefs.KeyboardConfigRepository;
import app.prefs.KeyboardSettingsState;
import app.prefs.OemSettings;
import app.prefs.SettingsState;
import app.prefs.SyncController;
import app.prefs.TrackingSettings;

import quad.Quad;

public final class DictionaryViewModel extends AndroidViewModel {
    public final DictionaryStore resourceProvider;
    public final SessionIdProvider dictionaryRepository;
    public final EventReporter analyticsTracker;
    public final KeyboardAliasToggle configProvider;
    public final AppContext navigator;
    public final Context2 preferenceStore;
    /**
     * This is the field that InitialDataCollector calls on each emission.
     */
    public final AccountActionRunner networkMonitor;
    public final DictionaryScreenDependencies dependencies;
    public final StateFlow itemsState;
    public final StateFlow loadingState;
    public final StateFlow errorState;
    public final StateFlow emptyState;
    public final StateFlow retryState;
    public final StateFlow selectionState;
    public final StateFlow searchState;
    public final StateFlow sortState;
    public final StateFlow filterState;
    public final StateFlow languageState;
    public final StateFlow themeState;
    public final StateFlow importState;
    public final StateFlow exportState;
    public final StateFlow syncState;
    public final StateFlow statsState;
    public final StateFlow historyState;
    public final StateFlow tipState;
    public final StateFlow hintState;
    public final StateFlow progressState;
    public final StateFlow successState;
    public final StateFlow dialogState;
    public final Quad resetState;
    public final StateFlow swipeCurveDumpState;
    public final MutableStateFlow sharedDictionaryState;
    public final MutableStateFlow selectedItemState;
    public final MutableStateFlow searchQueryState;
    public final MutableStateFlow toastState;

    public DictionaryViewModel(Application application, KeyboardModule keyboardModule, DictionaryStore dictionaryStore, SessionIdProvider sessionIdProvider, EventReporter eventReporter, KeyboardAliasToggle keyboardAliasToggle, AppContext appContext, Context2 context2, AccountActionRunner accountActionRunner) {
        super(application);
        this.resourceProvider = dictionaryStore;
        this.dictionaryRepository = sessionIdProvider;
        this.analyticsTracker = eventReporter;
        this.configProvider = keyboardAliasToggle;
        this.navigator = appContext;
        this.preferenceStore = context2;
        this.networkMonitor = accountActionRunner;
        SettingsState sessionRepo = keyboardModule.sessionRepo;
        KeyboardConfigRepository tokenRepo = keyboardModule.tokenRepo;
        TrackingSettings trackingSettings = keyboardModule.webRepo;
        AbtSettings abtSettings = keyboardModule.loginStore;
        KeyboardSettingsState keyboardSettingsState = keyboardModule.ssoAccounts;
        SyncController syncController = keyboardModule.syncRepo;
        KeyboardConfigRepository profileRepo = keyboardModule.profileRepo;
        // profileRepo is passed as the first KeyboardConfigRepository and tokenRepo as the second.
        // So exportState reads profileRepo.primaryFlow, while syncState and statsState read
        // tokenRepo's flows.
        this.dependencies = new DictionaryScreenDependencies(sessionRepo, abtSettings, keyboardSettingsState, syncController, profileRepo, tokenRepo, trackingSettings);
        // Each line copies a flow reference from dependencies, and the names do not always match.
        // emptyState reads repository, syncState reads syncFlow and statsState reads stateHolder.
        // From historyState to dialogState, each field reads the dependency field named like the
        // field assigned just before it: historyState reads statsState, and dialogState reads
        // successState.
        this.itemsState = dependencies.itemsState;
        this.loadingState = dependencies.loadingState;
        this.errorState = dependencies.errorState;
        this.emptyState = dependencies.repository;
        this.retryState = dependencies.retryState;
        this.selectionState = dependencies.selectionState;
        this.searchState = dependencies.searchState;
        this.sortState = dependencies.sortState;
        this.filterState = dependencies.filterState;
        this.languageState = dependencies.languageState;
        this.themeState = dependencies.themeState;
        this.importState = dependencies.importState;
        this.exportState = dependencies.exportState;
        this.syncState = dependencies.syncFlow;
        this.statsState = dependencies.stateHolder;
        this.historyState = dependencies.statsState;
        this.tipState = dependencies.historyState;
        this.hintState = dependencies.tipState;
        this.progressState = dependencies.hintState;
        this.successState = dependencies.progressState;
        this.dialogState = dependencies.successState;
        OemSettings oemSettings = keyboardModule.mailRepo;
        // Each OemSettings value is read through getValue() once, here, and cast to LazyValue.
        // resetState keeps these four objects and never reads oemSettings again.
        LazyValue partnerName = (LazyValue) oemSettings.partnerName.getValue();
        LazyValue partnerClids = (LazyValue) oemSettings.partnerClids.getValue();
        LazyValue satelliteClids = (LazyValue) oemSettings.satelliteClids.getValue();
        LazyValue oemLauncherIconEnabled = (LazyValue) oemSettings.oemLauncherIconEnabled.getValue();
        this.resetState = new Quad(partnerName, partnerClids, satelliteClids, oemLauncherIconEnabled);
        // This is settingsState.swipeCurveDumpOrLauncher, taken through dependencies.dialogState.
        this.swipeCurveDumpState = dependencies.dialogState;
        this.sharedDictionaryState = StateFlowKt.MutableStateFlow(null);
        // Both names refer to one MutableStateFlow that starts at null, so a write through either is
        // seen through the other.
        this.selectedItemState = this.sharedDictionaryState;
        // searchQueryState and toastState are also one MutableStateFlow, starting at
        // Boolean.FALSE, so setting it through either name changes both.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.searchQueryState = stateFlow;
        this.toastState = stateFlow;
        // Runs the account action whenever the sort or filter state changes.
        Flow combinedFlow = app.settings2.SettingsFlows.combineLatest(this.sortState, this.filterState);
        // The collector is built with a null continuation and acts as a template: onEach invokes
        // it for each value, and its invoke makes a fresh instance through create. launchIn ties
        // the collection to viewModelScope, so it stops when the ViewModel is cleared.
        InitialDataCollector initialDataCollector = new InitialDataCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(combinedFlow, initialDataCollector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Copies text as a plain-text clip with a null label. Nothing happens when no ClipboardManager
     * is available, and any exception from setPrimaryClip is caught and dropped, so the caller
     * gets no sign of failure.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clipboardManager = androidx.core.content.ContextCompat.getSystemService(getApplication().getApplicationContext(), ClipboardManager.class);
        if (clipboardManager != null) {
            int i = Defaults.flags;
            try {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            } catch (Exception e) {
            }
        }
    }
}
