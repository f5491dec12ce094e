package app.settings3;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import account.flow.ProfileRepository;
import accounts.sync.AccountSyncManager;
import app.analytics.theme.ThemeEditorAnalytics;
import app.bouncer.SwitchingFlowCollector;
import app.bouncer.FlowAdapter;
import app.keyboard4.KeyboardModule;
import app.locale.AccountListener;
import app.metrics.EventReporter;
import app.screen3.DialogVisibilityController;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.IndexedFlow;
import app.settings2.SettingsStore;
import app.prefs.KeyboardSettingsState;
import callbacks.ConnectionListener;
import De.ConnectivityCheck;
import De.ViewModelEventHandler;
import core.ConfigLazy;
import kotlin.Pair;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import flow.SharingPolicy;
import flow.StateFlowBuilder;
import keyboard.config.ConfigSourceSupplier;
import keyboard.config.KeyboardConfigProvider;
import imageloader.BitmapLoader;
import passport.auth.AuthAction;
import passport.auth.AuthFailure;
import passport.auth.ItemKey;
import serialization.JsonSerializer;

/**
 * View model of the themes settings screen.
 */
public final class ThemesViewModel extends ViewModel implements AccountListener { 
    public final ProfileRepository accountRepository;
    public final ConnectivityCheck themeRepository;
    public final BitmapLoader themeStorage;
    public final EventReporter themeApplier;
    public final AccountSyncManager accountObserver;
    public final JsonSerializer jsonSerializer;
    public final KeyboardModule themeComponent;
    public final ConfigSourceSupplier resourceProvider;
    public final DialogVisibilityController themeFlowController;
    public final JsonSerializer secondarySerializer;
    public final KeyboardConfigProvider stringProvider;
    public final SettingsStore featureFlags;
    public final ThemeEditorAnalytics eventReporter;
    public final String accountType;
    public final boolean isFirstLaunch;
    public final MutableStateFlow selectedThemeState;
    public final MutableStateFlow selectedThemeAlias;
    public final StateFlow themesFlow;
    public final StateFlow availableThemes;
    public final MutableStateFlow pendingThemeState;
    public final MutableStateFlow pendingThemeRef;
    public final MutableStateFlow statusState;
    public final MutableStateFlow statusRef;
    public final StateFlow accentFlow;
    public final StateFlow backgroundFlow;
    public final StateFlow textFlow;
    public final StateFlow fontFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow isAuthorizedFlow;
    public final ConfigLazy lazyAction;
    public boolean isInitialized;
    public boolean isRestoring;
    public boolean isRestored;

    /**
     * The parameter names do not match the fields they fill. For example, accountObserver is
     * stored in themeRepository and themeComponent in jsonSerializer, so go by the assignments.
     */
    public ThemesViewModel(
            ProfileRepository themeRepository,
            ConnectivityCheck accountObserver,
            BitmapLoader themeEdit,
            EventReporter themeManagedUi,
            AccountSyncManager stringResources,
            JsonSerializer themeComponent,
            KeyboardModule colorResources,
            ConfigSourceSupplier themeAnalytics,
            DialogVisibilityController themeOpenerAnalytics,
            ConnectionListener applicationScope,
            JsonSerializer gpsUtils,
            KeyboardConfigProvider featureFlags,
            SettingsStore preferenceManager,
            ThemeEditorAnalytics send,
            String theme,
            boolean isEditable,
            boolean restoring
    ) {
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        this.themeRepository = accountObserver;
        this.themeStorage = themeEdit;
        this.themeApplier = themeManagedUi;
        this.accountObserver = stringResources;
        this.jsonSerializer = themeComponent;
        this.themeComponent = colorResources;
        this.resourceProvider = themeAnalytics;
        this.themeFlowController = themeOpenerAnalytics;
        this.secondarySerializer = gpsUtils;
        this.stringProvider = featureFlags;
        this.featureFlags = preferenceManager;
        this.eventReporter = send;
        this.accountType = theme;
        this.isFirstLaunch = isEditable;
        this.accountRepository = themeRepository;

        // This starts as AuthAction.NONE. selectedThemeAlias below is the same object, not a copy.
        this.selectedThemeState = StateFlowBuilder.mutableStateOf((AuthAction) AuthAction.NONE);
        this.selectedThemeAlias = this.selectedThemeState;
        StateFlow interfaces = themeRepository.stateFlowCopy;
        // The source is collected on the background dispatcher and shared in viewModelScope only
        // while subscribed. Until the first emission the value is null, so readers must handle
        // null.
        this.themesFlow = StateFlowBuilder.stateIn(
                StateFlowBuilder.flowOn(new SwitchingFlowCollector(interfaces, 1), backgroundDispatcher),
                ViewModelKt.getViewModelScope(this),
                SharingPolicy.WHILE_SUBSCRIBED, null);
        
        // This is the module's flow itself, not a flow shared per view model.
        // The debug rows follow the secret debug preference (pref_show_secret_debug).
        StateFlow useRemote = (StateFlow) colorResources.sessionRepo.secretDebugOrResultFlow;
        this.availableThemes = useRemote;

        // This starts null. The constructor fills it through compareAndSet(null, ...), and
        // onThemesChanged replaces it with each new serialized value.
        this.pendingThemeState = StateFlowBuilder.mutableStateOf(null);
        this.pendingThemeRef = this.pendingThemeState;
        this.statusState = StateFlowBuilder.mutableStateOf((AuthFailure) AuthFailure.NONE);
        this.statusRef = this.statusState;

        KeyboardSettingsState ssoAccounts = colorResources.ssoAccounts;
        this.accentFlow = ssoAccounts.showNumbersRow;
        this.backgroundFlow = ssoAccounts.popupOn;
        this.textFlow = ssoAccounts.showAdditionalSymbols;

        // The editor panel switch follows pref_editor_panel_enabled.
        StateFlow displayFonts = (StateFlow) colorResources.trackRepo.pendingKeys;
        this.fontFlow = displayFonts;
        
        KeyboardActionRunner useState = new KeyboardActionRunner(this, 1);
        // The runner here is built with 1, the one for lazyAction with 0, so the two are not
        // interchangeable.
        this.loadingState = StateFlowBuilder.mutableStateOf(new ItemKey(2132017918, 2132017917, 2132017915, useState));
        this.isRestoring = restoring;

        BooleanSetting bobbler = FeatureFlags.showStoriesInSettings;
        Flow excluded = preferenceManager.dataStore.getFlow(bobbler);
        IndexedFlow left = new IndexedFlow(excluded, 16);
        // Despite its name, this follows the showStoriesInSettings setting. It is shared eagerly
        // with FALSE, so it has a value before the data store emits.
        this.isAuthorizedFlow = StateFlowBuilder.stateIn(
                left, ViewModelKt.getViewModelScope(this),
                SharingPolicy.EAGERLY, Boolean.FALSE);
                
        KeyboardActionRunner handleAction = new KeyboardActionRunner(this, 0);
        this.lazyAction = new ConfigLazy(handleAction);
        
        // Listen for account changes for as long as the view model lives.
        FlowAdapter actual = new FlowAdapter(11, themeRepository.stateFlowCopy, new ViewModelEventHandler(2, this, ThemesViewModel.class, "onAccountChanged", "onAccountChanged(Lru/yandex/mt/auth/AuthAccount;)V", 4, 8));
        StateFlowBuilder.collectIn(actual, ViewModelKt.getViewModelScope(this));

        // This is paired with removeListener in onCleared. Without that call, the listener would
        // keep this view model reachable after it is cleared.
        stringResources.addListener(this);
        // This runs after the listener is registered. Because of compareAndSet, this sets the value
        // only if onThemesChanged has not already set it.
        this.pendingThemeRef.compareAndSet(null, themeComponent.serialize(stringResources.getAccounts()));
    }

    /**
     * Reports that the themes list screen was opened.
     *
     * @param uri the source that opened the screen
     */
    public final void logThemesOpened(String uri) {
        ThemeEditorAnalytics eventReporter = this.eventReporter;
        // This logs one settings_themes event whose themes_list_screen_opened parameter is itself
        // a map holding the source.
        eventReporter.reporter.reportEventMap("settings_themes", java.util.Collections.singletonMap("themes_list_screen_opened", java.util.Collections.singletonMap("source", uri)));
    }

    @Override
    public final void onCleared() {
        // This undoes the addListener call made in the constructor.
        this.accountObserver.removeListener(this);
    }

    @Override
    public final void onThemesChanged() {
        MutableStateFlow lazy = this.pendingThemeState;
        String jsonElement = this.jsonSerializer.serialize(this.accountObserver.getAccounts());
        // Each account change replaces the current value.
        lazy.setValue(jsonElement);
    }

    // The settings root screen (SettingsUtils.ThemeSettingsScreen) reads the fields above under
    // the names below.

    /** The account action the settings activity is to run (NONE once handled), as the activity reads it. */
    public final MutableStateFlow<Object> getAuthAction() {
        return (MutableStateFlow<Object>) (Object) this.selectedThemeAlias;
    }

    /** Where the settings screen was opened from ("wizard", "more_keys_menu", "suggest_bar", ...). */
    public final String getSource() {
        return this.accountType;
    }

    public final SettingsStore getFlags() {
        return this.featureFlags;
    }

    /** The keyboard config whose current() the screen reads (as KeyboardActionRunner does). */
    public final KeyboardConfigProvider getSession() {
        return this.stringProvider;
    }

    /** The screen was opened to go straight on to the themes list. */
    public final boolean getHasPendingRoute() {
        return this.isFirstLaunch;
    }

    /** Set once the themes list has been opened for hasPendingRoute, so it opens only once. */
    public final boolean getPendingRouteHandled() {
        return this.isInitialized;
    }

    public final void setPendingRouteHandled(boolean handled) {
        this.isInitialized = handled;
    }

    /** The screen was opened to go straight on to the top panel settings; cleared once done. */
    public final boolean getNavigationRequested() {
        return this.isRestoring;
    }

    public final void setNavigationRequested(boolean requested) {
        this.isRestoring = requested;
    }

    /** The screen's reads of the keyboard stores' flows, as values (StoreValueFlows), made once each. */
    private final StateFlow[] storeValues = new StateFlow[5];

    private synchronized StateFlow storeValue(int slot, StateFlow flow) {
        if (storeValues[slot] == null) {
            storeValues[slot] = StoreValueFlowsKt.storeValues(flow, ViewModelKt.getViewModelScope(this));
        }
        return storeValues[slot];
    }

    /** Whether the debug rows are shown. */
    public final StateFlow<Object> getHeaderState() {
        return (StateFlow<Object>) (Object) storeValue(0, this.availableThemes);
    }

    /** The enabled languages, as the language row's summary. */
    public final StateFlow<Object> getStatusText() {
        return (StateFlow<Object>) (Object) this.pendingThemeRef;
    }

    /** The account row's state. */
    public final StateFlow<Object> getContentState() {
        return (StateFlow<Object>) (Object) this.themesFlow;
    }

    /** NONE, or ERROR_NO_INTERNET while the no-internet snackbar shows. */
    public final StateFlow<Object> getLoadStatus() {
        return (StateFlow<Object>) (Object) this.statusRef;
    }

    /** The popular settings' four switches: numbers row, editor panel, additional symbols, key popup. */
    public final StateFlow<Object> getFirstItems() {
        return (StateFlow<Object>) (Object) storeValue(1, this.accentFlow);
    }

    public final StateFlow<Object> getSecondItems() {
        return (StateFlow<Object>) (Object) storeValue(2, this.fontFlow);
    }

    public final StateFlow<Object> getThirdItems() {
        return (StateFlow<Object>) (Object) storeValue(3, this.textFlow);
    }

    public final StateFlow<Object> getFourthItems() {
        return (StateFlow<Object>) (Object) storeValue(4, this.backgroundFlow);
    }

    /** The update banner's texts and its dismiss action. */
    public final StateFlow<Object> getFifthItems() {
        return (StateFlow<Object>) (Object) this.loadingState;
    }

    /** The screen was opened from the keyboard (more-keys menu or suggest bar). */
    public final ConfigLazy getTopBarHighlighted() {
        return this.lazyAction;
    }

    /** The stories row is shown. */
    public final StateFlow<Object> getBannerVisibility() {
        return (StateFlow<Object>) (Object) this.isAuthorizedFlow;
    }

    public final void onNumbersRowEnabledChanged(boolean enabled) {
        KeyboardSettingsState settings = this.themeComponent.ssoAccounts;
        editPreferences(settings.prefsState, settings.dispatcher, settings.dataSource, new app.prefs.NumbersRowWriter(enabled, null));
    }

    public final void onEditorPanelEnabledChanged(boolean enabled) {
        app.prefs.ComposeRecomposer editorSettings = this.themeComponent.trackRepo;
        editPreferences((kotlinx.coroutines.CoroutineScope) editorSettings.pendingSlots, (kotlin.coroutines.CoroutineContext) editorSettings.remembered,
                (androidx.datastore.core.DataStore) editorSettings.root, new app.prefs.EditorPanelEnabledSaver(enabled, null));
    }

    public final void onShowAdditionalSymbolsEnabledChanged(boolean enabled) {
        KeyboardSettingsState settings = this.themeComponent.ssoAccounts;
        editPreferences(settings.prefsState, settings.dispatcher, settings.dataSource, new app.prefs.SaveAdditionalSymbolsFlag(enabled, null));
    }

    public final void onPopupPreviewEnabledChanged(boolean enabled) {
        KeyboardSettingsState settings = this.themeComponent.ssoAccounts;
        editPreferences(settings.prefsState, settings.dispatcher, settings.dataSource, new app.prefs.PopupOnWriter(enabled, null));
    }

    /** One edit of the store with the given preference writer, launched in the store's scope. */
    private static void editPreferences(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            androidx.datastore.core.DataStore store, kotlin.jvm.functions.Function2 writer) {
        kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(store, writer, (kotlin.coroutines.Continuation) continuation));
    }

    /** The no-internet snackbar was dismissed. */
    public final void onSnackbarDismissed() {
        ((MutableStateFlow<Object>) (Object) this.statusRef).setValue(AuthFailure.NONE);
    }

    /** The account avatar at the given address. */
    public final android.graphics.Bitmap getRemoteImage(String url) {
        return this.themeStorage.loadBitmap(url);
    }
}
