/*
 * Copies, once at construction, flow references from seven settings holders and also keeps each
 * holder. Every StateFlow field is set only in the constructor from a holder's field. If a holder
 * later replaces one of those fields, this object still refers to the flow it read.
 */
package app.compose;


import kotlinx.coroutines.flow.StateFlow;
import app.prefs.AbtSettings;
import app.prefs.KeyboardConfigRepository;
import app.prefs.KeyboardSettingsState;
import app.prefs.SettingsState;
import app.prefs.SyncController;
import app.prefs.TrackingSettings;

/**
 * Gathers the flows the dictionary screen reads from several settings holders. A field's name does
 * not tell its source; the assignment does. For example, loadingState holds
 * settingsState.drawHitboxOrResultFlow.
 */
public final class DictionaryScreenDependencies {
    /**
     * These two fields hold the two repository arguments as given. The second repository also
     * supplies syncFlow and stateHolder below.
     */
    public final KeyboardConfigRepository categoriesFlow;
    public final StateFlow dialogState;
    /**
     * Holds the KeyboardSettingsState argument, whose ysDisplayFont becomes successState.
     */
    public final KeyboardSettingsState emptyState;
    public final StateFlow errorState;
    public final StateFlow exportState;
    public final StateFlow filterState;
    public final StateFlow hintState;
    public final StateFlow historyState;
    public final StateFlow importState;
    public final StateFlow itemsState;
    public final StateFlow languageState;
    public final StateFlow loadingState;
    public final StateFlow progressState;
    public final StateFlow repository;
    public final StateFlow retryState;
    public final StateFlow searchState;
    public final StateFlow selectionState;
    public final SettingsState settingsState;
    public final AbtSettings settingsStore;
    public final StateFlow sortState;
    public final StateFlow statsState;
    public final StateFlow stateHolder;
    public final StateFlow syncFlow;
    public final SyncController syncState;
    public final TrackingSettings trackingSettings;
    public final StateFlow tipState;
    public final StateFlow successState;
    public final StateFlow themeState;
    public final KeyboardConfigRepository wordsFlow;

    /**
     * The two KeyboardConfigRepository parameters share a type. Swapping them at a call site
     * compiles, but it changes which repository feeds exportState and which feeds syncFlow and
     * stateHolder.
     */
    public DictionaryScreenDependencies(SettingsState settingsState, AbtSettings abtSettings, KeyboardSettingsState keyboardSettingsState, SyncController syncController, KeyboardConfigRepository keyboardConfigRepository, KeyboardConfigRepository keyboardConfigRepository2, TrackingSettings trackingSettings) {
        this.settingsState = settingsState;
        this.settingsStore = abtSettings;
        this.emptyState = keyboardSettingsState;
        this.syncState = syncController;
        this.wordsFlow = keyboardConfigRepository;
        this.categoriesFlow = keyboardConfigRepository2;
        this.trackingSettings = trackingSettings;
        // itemsState, exportState, syncFlow, stateHolder, statsState and successState are assigned
        // without a cast. The rest go through a StateFlow cast, which throws ClassCastException
        // here if the stored object is not a StateFlow.
        this.itemsState = abtSettings.newTestIds;
        this.loadingState = (StateFlow) settingsState.drawHitboxOrResultFlow;
        this.errorState = (StateFlow) settingsState.tapVisualizationOrResultFlow;
        this.repository = (StateFlow) settingsState.visualizationResolutionOrLauncher;
        this.retryState = (StateFlow) settingsState.visualizationCpuCountOrLoginManager;
        this.selectionState = (StateFlow) settingsState.rateBarOrResultFlow;
        this.searchState = (StateFlow) settingsState.jaldaTorOrResultFlow;
        this.sortState = (StateFlow) settingsState.jobFirstDelayOrResultFlow;
        this.filterState = (StateFlow) settingsState.jobPeriodicDelayOrResultFlow;
        this.languageState = (StateFlow) settingsState.tagsColorizationOrLauncher;
        this.themeState = (StateFlow) settingsState.configUrlOrResultFlow;
        // importState is the one flow taken from the SyncController.
        this.importState = (StateFlow) syncController.syncStatus;
        // Both repositories expose primaryFlow: the first one's goes to exportState and the second
        // one's goes to stateHolder. The second one's secondaryFlow goes to syncFlow.
        this.exportState = keyboardConfigRepository.primaryFlow;
        this.syncFlow = keyboardConfigRepository2.secondaryFlow;
        this.stateHolder = keyboardConfigRepository2.primaryFlow;
        this.statsState = trackingSettings.trackingSendServiceTestModeEnabled;
        this.historyState = (StateFlow) settingsState.secretDebugOrResultFlow;
        this.tipState = (StateFlow) settingsState.suggestLogOrEventFlow;
        this.hintState = (StateFlow) settingsState.lifecycleLoggingOrLauncher;
        this.progressState = (StateFlow) settingsState.hideLauncherIconOrLauncher;
        this.successState = keyboardSettingsState.ysDisplayFont;
        this.dialogState = (StateFlow) settingsState.swipeCurveDumpOrLauncher;
    }
}
