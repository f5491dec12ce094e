package com.android.inputmethod.latin.settings;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import De.DependencyProvider;
import De.ScreenLifecycleObserver;
import De.SettingsComposableLambda;
import De.ViewModelFactory;
import accounts.sync.AccountSyncManager;
import app.analytics.theme.ThemeEditorAnalytics;
import app.di3.ServiceLocator;
import app.keyboard.haptics.HapticFeedbackController;
import app.keyboard.style.StyleViewModel;
import app.keyboard4.KeyboardModule;
import app.settings2.SettingsStore;
import app.snowfall.ParticleDrawableFactory;
import background.images.BackgroundImageStore;
import accounts.sync.TaskManager;
import app.di.NetworkMonitor;
import app.dictionary2.DictionaryHolder;
import image.ScopedStorageCheck;
import imageloader.BitmapLoader;
import keyboard.config.ConfigSourceSupplier;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import De.ConnectivityCheck;
import app.metrics.EventReporter;
import app.permissions.ThemesEditorAnalytics;
import app.screen3.DialogVisibilityController;
import image.ExifBitmapLoader;
import paint.PaintUtils;
import serialization.JsonSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The settings screen that the keyboard, its panels and the launcher route open. The intent picks
 * the screen of the settings graph to start on: "open_themes_screen" opens the themes graph,
 * "open_top_bar_settings_screen" the top panel settings, anything else the root list.
 * "settings_screen_source" tells where the user came from ("launcher" when missing).
 */
public class SettingsActivity extends ComponentActivity {

    /** Read (as StoriesContent.unusedFlag) only to have the class initialised. */
    public static int unusedFlag;

    public String startRoute;

    /** The screen's one-shot events (De.FlagSetCoroutine sends true on it). */
    public final MutableSharedFlow<Boolean> eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public String source;

    /** The same flow under the name the home screen's view model takes it by. */
    public final MutableSharedFlow<Boolean> sharedEvents = eventFlow;

    /** Tracks the IME over this screen (the theme editor's preview keyboard); the view models take it as metricsReporter. */
    public final DialogVisibilityController editorStateHolder = new DialogVisibilityController();
    public final DialogVisibilityController metricsReporter = editorStateHolder;

    /** Met while a network is up (theme downloads, translation); settingsCallback is the same check. */
    public final ConnectivityCheck settingsFragmentLauncher = new ConnectivityCheck(this, 1);
    public final ConnectivityCheck settingsCallback = settingsFragmentLauncher;

    /** Where the settings view models do their disk and network work. */
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /** The theme id the theme editor opens with (ViewModelFactory's last kind stores it). */
    public String selectedValue;

    /** Set up in onCreate, when the application context exists. */
    public ThemesEditorAnalytics wordStore;
    public ThemesEditorAnalytics layoutWordStore;
    public ExifBitmapLoader downloadQueue;
    public JsonSerializer resourceProvider;
    /** Opens the settings screens' links in the browser (the about screen's store and agreement links). */
    public app.config.ConfigHolder linkOpener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
        EventReporter reporter = PaintUtils.getReporter(this);
        wordStore = new ThemesEditorAnalytics(reporter);
        layoutWordStore = wordStore;
        downloadQueue = new ExifBitmapLoader(getApplication());
        resourceProvider = new JsonSerializer();
        locator = PaintUtils.locatorOf(this);
        appConfig = locator.getRemoteConfig();
        experiments = appConfig;
        keyboardSettings = locator.getSettings();
        router = new ime.text.ImeController(keyboardSettings.sessionRepo);
        themeCatalog = ((app.di3.DictionaryComponents) ((ru.yandex.androidkeyboard.YandexKeyboardApplication) getApplication())
                .dictionaryComponents.getValue()).getHttpClient();
        themeRepository = locator.getLocationProvider();
        shareHelper = new ThemeEditorAnalytics(reporter);
        languageRepository = new ConfigSourceSupplier(1, this);
        billingRepository = new BackgroundImageStore(getApplication(), new BitmapLoader(getApplication()));
        downloadRepository = locator.eventBus;
        offerRepository = new ParticleDrawableFactory(locator.imageLoader);
        themeCache = new TaskManager(locator.getPreferences());
        workQueue = locator.getSessionStore();
        syncSettings = new DictionaryHolder(locator.getPreferences());
        gestureSettings = new HapticFeedbackController(getApplication(), keyboardSettings.passwordRepo);
        preferenceStore = PaintUtils.getProfileHolder(getApplication()).profileRepository;
        // The screen's sign-in flow (the account row's login, re-login, auto-login, logout): the sign-in SDK's launchers
        // are registered now (before the screen starts), reporting through the app's event reporter.
        final app.metrics.EventReporter signInEvents = PaintUtils.getReporter(this);
        com.yandex.passport.internal.impl.AuthInteractor authInteractor = new com.yandex.passport.internal.impl.AuthInteractor(
                new reporting.Reporter() {
                    @Override
                    public void reportError(String tag, Throwable throwable) {
                        signInEvents.report(tag, throwable);
                    }

                    @Override
                    public void reportEvent(String event, java.util.Map params) {
                        signInEvents.reportEvent(event, params);
                    }
                });
        com.yandex.passport.internal.impl.AuthResultWrapper authResult = new com.yandex.passport.internal.impl.AuthResultWrapper(authInteractor);
        pushMessageSubscriber = new com.google.firebase.messaging.r_2(this,
                new app.prefs.SettingsState(new com.yandex.passport.internal.impl.ContractHolder(authResult), authResult, this,
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                        new com.yandex.passport.internal.impl.AutoLoginRepository(authInteractor), authInteractor, this),
                new app.http.Headers(preferenceStore.getValue()), com.yandex.passport.api.PassportTheme.FOLLOW_SYSTEM,
                new builders.FilterBuilder(0).build());
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        addKind(builder, auth.challenge.CodeInputViewModel.class, this, 0);
        addKind(builder, app.themes.ai.ThemeEditorViewModel.class, this, 1);
        addKind(builder, StyleViewModel.class, this, 2);
        addKind(builder, app.compose.DictionaryViewModel.class, this, 3);
        addKind(builder, app.flags.ItemsViewModel.class, this, 4);
        addKind(builder, ui.passport.compose.PassportViewModel.class, this, 5);
        addKind(builder, app.fenladex.SessionViewModel.class, this, 6);
        addKind(builder, app.settings3.ThemesViewModel.class, this, 7);
        addKind(builder, app.widget.flow.WidgetSettingsViewModel.class, this, 8);
        addKind(builder, app.auth.ui.GymViewModel.class, this, 9);
        addKind(builder, passport.state.VoiceViewModel.class, this, 10);
        addKind(builder, keyboard.settings.KeyboardSettingsViewModel.class, this, 12);
        addKind(builder, app.language.LanguagesViewModel.class, this, 13);
        addKind(builder, ui.compose2.LanguageViewModel.class, this, 14);
        addKind(builder, app.composable.KeyboardSettingsViewModel.class, this, 16);
        addKind(builder, app.sequence.SuggestionsSettingsViewModel.class, this, 17);
        addKind(builder, app.passport.sync.ScreenViewModel.class, this, 18);
        addKind(builder, keysettings.KeySettingsViewModel.class, this, 20);
        addKind(builder, app.bouncer.TranslateViewModel.class, this, 22);
        addKind(builder, settings.HelpScreenDependencies.class, this, 11);
        addKind(builder, personalization.PersonalizationViewModel.class, this, 15);
        addKind(builder, app.keyboard.settings.ScreenViewModel.class, this, 19);
        addKind(builder, app.settings.compose.ItemsViewModel.class, this, 21);
        addKind(builder, app.preview.SeasonViewModel.class, this, 23);
        addKind(builder, ui.crop.CropViewModel.class, this, 24);
        addKind(builder, auth.challenge.AuthFlowViewModel.class, this, 25);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(app.spinner.ColorPickerViewModel.class),
                extras -> new app.spinner.ColorPickerViewModel());
        viewModelFactory = builder.build();
        // The theme catalog parts are set before the view models below are first made (SeasonViewModel reads them).
        languageSettings = (keyboard.config.KeyboardConfigProvider) locator.orientationStore.getValue();
        catalogSource = new themes.ThemePreferences((app.themes2.ThemeStateHolder) locator.nfcStore.getValue(),
                new graphics.color.ColorBrightness());
        catalogCache = new themes.ColorProvider();
        catalogLoader = (app.themes2.ThemeIdSetter) catalogSource.themes.themeIdSetter;
        catalogRepository = new themes.PreviewStyleUpdater(new themes.ThemeHolder(null));
        catalogSettings = new themes.ThemeSettingsSource(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                        == android.content.res.Configuration.UI_MODE_NIGHT_YES));
        inputSettings = new app.di3.ComponentProvider(PaintUtils.locatorOf(this), 4);
        linkOpener = new app.config.ConfigHolder(getApplicationContext());
        // The screen's account action, theme-list editor state and style-editor events (ViewModelEventHandler kinds 0,
        // 1 and 3) are handled for as long as the screen lives.
        collectScreenEvents(((app.settings3.ThemesViewModel) preferencesViewModel.getValue()).selectedThemeState, "onAuthAction", 0);
        collectScreenEvents(((app.preview.SeasonViewModel) themeListViewModel.getValue()).getSelectionState(), "onEditorState", 1);
        collectScreenEvents(getColorPickerViewModel().styleEvent, "onStyleEvent", 3);
        // The screen: the dialog controller follows this activity, the themes view model's flows are collected,
        // and the settings graph is shown (screens.SettingsScreen's navigation host, in model.ThemeWrapper's theme).
        getLifecycle().addObserver(new ScreenLifecycleObserver(this));
        // The updater's update dialog is shown over this screen when enabled (settings flag updateDialogEnabled).
        getLifecycle().addObserver(new ru.yandex.androidkeyboard.settings.SettingsActivityUpdateDialogLifecycleObserver());
        // The style preview runs while the screen is resumed (kind 0); the metrics session follows the screen (kind 1).
        getLifecycle().addObserver(new De.VisibilityListener(this, 0));
        getLifecycle().addObserver(new De.VisibilityListener(this, 1));
        // The in-app screen (a fullscreen message) picked for the app's start is shown over this screen once it is up.
        ((app.host.StoryHost) locator.storyHost.getValue()).showOnStart(this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2)
                ComposableLambdaKt.composableLambdaInstance(-1413543271, true, new SettingsComposableLambda(this, 1)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // CLEAR_TOP brings an existing instance back with the new request.
        setIntent(intent);
        readIntent(intent);
    }

    private void readIntent(Intent intent) {
        String sourceExtra = intent.getStringExtra("settings_screen_source");
        source = sourceExtra == null ? "launcher" : sourceExtra;
        if (intent.getBooleanExtra("open_themes_screen", false)) {
            startRoute = "themes";
        } else if (intent.getBooleanExtra("open_top_bar_settings_screen", false)) {
            startRoute = "top_panel";
        } else {
            startRoute = "root";
        }
    }

    /** Status bar styled for the dark theme while enabled, the default style otherwise. */
    public final void forceStatusBarForDarkTheme(boolean enabled) {
        if (enabled) {
            EdgeToEdge.enable(this, SystemBarStyle.Companion.dark(0));
        } else {
            EdgeToEdge.enable(this);
        }
    }

    /** The same for the light theme. */
    public final void forceStatusBarForLightTheme(boolean enabled) {
        if (enabled) {
            EdgeToEdge.enable(this, SystemBarStyle.Companion.light(0, 0));
        } else {
            EdgeToEdge.enable(this);
        }
    }
    /** The activity's provider of the input settings store (ComponentProvider id 4: the locator's preferences); its owner is the locator. */
    public app.di3.ComponentProvider inputSettings;

    /** The app's services, as the Application built them. */
    public ServiceLocator locator;

    /** The settings store (settings and experiment flags); experiments is the same store (FeatureFlagCheck reads it so). */
    public SettingsStore appConfig;
    public SettingsStore experiments;

    /** The keyboard's settings (every settings screen's view model reads and writes them). */
    public KeyboardModule keyboardSettings;

    /** The account's settings sync (the themes screen's view model). */
    public AccountSyncManager themeRepository;

    /** The theme screens' analytics (themes, theme editor, seasons). */
    public ThemeEditorAnalytics shareHelper;

    /** The promo config of the locator (ConfigSourceSupplier kind 1 reads it from this activity). */
    public ConfigSourceSupplier languageRepository;

    /** The custom theme background images (style editor, seasons, crop). */
    public BackgroundImageStore billingRepository;
    public ScopedStorageCheck downloadRepository;
    public ParticleDrawableFactory offerRepository;

    /** The languages screen's parts (LanguagesPresenter, built by DependencyProvider kind 0). */
    public TaskManager themeCache;
    public NetworkMonitor workQueue;
    public DictionaryHolder syncSettings;

    /** The key press vibration (the gestures/keypress screen's view model). */
    public HapticFeedbackController gestureSettings;

    /** The signed-in profile (kotlin Lazy of account.flow.ProfileRepository). */
    public Lazy preferenceStore;

    /** Builds every settings view model; its initializers are ViewModelFactory's kinds. */
    public ViewModelProvider.Factory viewModelFactory;

    /** The screen's view models, created on first use with viewModelFactory. */
    public final Lazy preferencesViewModel = viewModels(app.settings3.ThemesViewModel.class);
    public final Lazy themeListViewModel = viewModels(app.preview.SeasonViewModel.class);
    public final Lazy paletteViewModel = viewModels(app.spinner.ColorPickerViewModel.class);
    public final Lazy colorEditorViewModel = viewModels(auth.challenge.AuthFlowViewModel.class);
    public final Lazy hostViewModel = colorEditorViewModel;
    public final Lazy settingsDeepLinkViewModel = viewModels(app.widget.flow.WidgetSettingsViewModel.class);
    public final Lazy styleViewModel = viewModels(StyleViewModel.class);

    /** The languages screen's controller, built on first use (DependencyProvider kind 0). */
    public final Lazy layoutController = LazyKt.lazy(new DependencyProvider(this, 0));

    /** The theme editor's style state. */
    public final StyleViewModel getColorPickerViewModel() {
        return (StyleViewModel) styleViewModel.getValue();
    }

    private Lazy viewModels(Class<? extends androidx.lifecycle.ViewModel> type) {
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(type), () -> getViewModelStore(), () -> viewModelFactory,
                () -> getDefaultViewModelCreationExtras());
    }

    private static void addKind(InitializerViewModelFactoryBuilder builder, Class<? extends androidx.lifecycle.ViewModel> type,
            SettingsActivity activity, int kind) {
        builder.addInitializer(Reflection.getOrCreateKotlinClass(type), new ViewModelFactory(activity, kind));
    }
    /** The theme editor's style state, which opens the chosen theme for editing (ViewModelEventHandler calls it so). */
    public final StyleViewModel navigationController() {
        return getColorPickerViewModel();
    }
    /** The application's scope (the themes screen's view model runs work that outlives the screen in it). */
    public final callbacks.ConnectionListener applicationScope =
            () -> kotlinx.coroutines.Dispatchers.getDefault().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));

    /** The keyboard's config provider of the locator (the themes screen's feature flags). */
    public keyboard.config.KeyboardConfigProvider languageSettings;
    /**
     * The style editor's parts (ViewModelFactory kind 2 builds StyleViewModel from them): the saved themes and
     * the builder (catalogSource), the colour source (catalogCache), the theme id store (catalogLoader: the
     * settings' theme state's id setter), the preview (catalogRepository: the editor's own theme holder, so the
     * keyboard keeps its theme while the editor is open) and the night theme setting (catalogSettings: on while
     * the system is in night mode).
     */
    public themes.ThemePreferences catalogSource;
    public themes.ColorProvider catalogCache;
    public app.themes2.ThemeIdSetter catalogLoader;
    public themes.PreviewStyleUpdater catalogRepository;
    public themes.ThemeSettingsSource catalogSettings;
    /**
     * The screen's sign-in flow (com.google.firebase.messaging.r_2 kind 3: the sign-in launchers, the profile, the
     * sign-in theme and the accounts' filter): the account row's login, re-login, auto-login and logout go through it
     * (ViewModelEventHandler kind 0, AccountActionRunner kind 0). Built when the screen is created (its launchers
     * must be registered before the screen starts).
     */
    public com.google.firebase.messaging.r_2 pushMessageSubscriber;
    /** The handler of the theme editor's events (ViewModelEventHandler kind 3): a saved theme is named on the screen. */
    public final Lazy<app.keyboard.style.StyleEventHandler> styleEventHandler = LazyKt.lazy(() -> new app.keyboard.style.StyleEventHandler(this));

    /** Hands each value of the flow to this screen's ViewModelEventHandler kind [fnId] while the screen lives. */
    private void collectScreenEvents(kotlinx.coroutines.flow.Flow events, String name, int fnId) {
        flow.StateFlowBuilder.collectIn(new app.bouncer.FlowAdapter(11, events, new De.ViewModelEventHandler(2, this,
                SettingsActivity.class, name, name + "(Ljava/lang/Object;)V", 4, fnId)),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * Whether the key settings screen shows its comma rows (extra options) and its preview, additional symbols and
     * editor panel rows (advanced options); ViewModelFactory kind 20 hands both to KeySettingsViewModel. Every row shows.
     */
    public final kotlinx.coroutines.flow.StateFlow keyExtraOptions = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final kotlinx.coroutines.flow.StateFlow keyAdvancedOptions = keyExtraOptions;

    /**
     * The translate screen's state source (ViewModelFactory kind 22): the debug settings' "show secret debug" state of
     * the keyboard settings, collected by TranslateViewModel.
     */
    public ime.text.ImeController router;

    /** The app's metrics reporter, whose session follows this screen (De.VisibilityListener kind 1: paused on pause, resumed on resume). */
    public analytics.appmetrica.DelegatingMetricsReporter themeCatalog;
}
