package app.compose;

import app.flowcore.Flow2;

import app.prefs.AbtSettings;
import app.prefs.KeyboardConfigRepository;
import app.prefs.KeyboardSettingsState;
import app.prefs.SettingsState;
import app.prefs.SyncController;
import app.prefs.TrackingSettings;

/**
 * Gathers the flows the dictionary screen reads from several settings holders. A field's name does
 * not tell its source; the assignment does. For example, loadingState holds
 * settingsState.drawHitbox.
 */
public final class DictionaryScreenDependencies {
    public final KeyboardConfigRepository categoriesFlow;
    public final Flow2 dialogState;
    public final KeyboardSettingsState emptyState;
    public final Flow2 errorState;
    public final Flow2 exportState;
    public final Flow2 filterState;
    public final Flow2 hintState;
    public final Flow2 historyState;
    public final Flow2 importState;
    public final Flow2 itemsState;
    public final Flow2 languageState;
    public final Flow2 loadingState;
    public final Flow2 progressState;
    public final Flow2 repository;
    public final Flow2 retryState;
    public final Flow2 searchState;
    public final Flow2 selectionState;
    public final SettingsState settingsState;
    public final AbtSettings settingsStore;
    public final Flow2 sortState;
    public final Flow2 statsState;
    public final Flow2 stateHolder;
    public final Flow2 syncFlow;
    public final SyncController syncState;
    public final TrackingSettings trackingSettings;
    public final Flow2 tipState;
    public final Flow2 successState;
    public final Flow2 themeState;
    public final KeyboardConfigRepository wordsFlow;

    /**
     * Argument order matters for the two KeyboardConfigRepository parameters. The first supplies
     * wordsFlow and exportState, and the second supplies categoriesFlow, syncFlow and stateHolder.
     */
    public DictionaryScreenDependencies(SettingsState settingsState, AbtSettings abtSettings, KeyboardSettingsState keyboardSettingsState, SyncController syncController, KeyboardConfigRepository keyboardConfigRepository, KeyboardConfigRepository keyboardConfigRepository2, TrackingSettings trackingSettings) {
        this.settingsState = settingsState;
        this.settingsStore = abtSettings;
        this.emptyState = keyboardSettingsState;
        this.syncState = syncController;
        this.wordsFlow = keyboardConfigRepository;
        this.categoriesFlow = keyboardConfigRepository2;
        this.trackingSettings = trackingSettings;
        this.itemsState = abtSettings.newTestIds;
        // These settingsState members are cast to Flow2. One holding another type throws
        // ClassCastException during construction.
        this.loadingState = (Flow2) settingsState.drawHitbox;
        this.errorState = (Flow2) settingsState.tapModelVisualization;
        this.repository = (Flow2) settingsState.tapModelVisualizationResolution;
        this.retryState = (Flow2) settingsState.tapModelCpuCount;
        this.selectionState = (Flow2) settingsState.showRateBar;
        this.searchState = (Flow2) settingsState.aiFixJaldaTor;
        this.sortState = (Flow2) settingsState.abtJobFirstDelay;
        this.filterState = (Flow2) settingsState.abtJobPeriodicDelay;
        this.languageState = (Flow2) settingsState.tagsColorization;
        this.themeState = (Flow2) settingsState.configUrl;
        this.importState = (Flow2) syncController.syncStatus;
        this.exportState = keyboardConfigRepository.primaryFlow;
        this.syncFlow = keyboardConfigRepository2.secondaryFlow;
        this.stateHolder = keyboardConfigRepository2.primaryFlow;
        this.statsState = trackingSettings.trackingSendServiceTestModeEnabled;
        this.historyState = (Flow2) settingsState.showSecretDebug;
        this.tipState = (Flow2) settingsState.debugSuggestLogEnabled;
        this.hintState = (Flow2) settingsState.lifecycleLoggingEnabled;
        this.progressState = (Flow2) settingsState.hideLauncherIconPref;
        this.successState = keyboardSettingsState.isOem;
        this.dialogState = (Flow2) settingsState.autoDumpSwipeCurve;
    }
}
