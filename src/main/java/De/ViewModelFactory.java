/*
 * Builds, for each kind, one view model of the settings screens from the activity's fields, values
 * read through getValue() on the activity's locator and services taken from the application's
 * components. Every kind from 0 to 25 builds a new object on each call, so callers never get a
 * cached model back. The argument is read only by kind 14, as creation extras for a saved-state
 * handle, and by the default kind, which stores it as a String in the activity's selectedValue and
 * returns a unit value. Kind 1 passes that same selectedValue into its editor, so it sees whatever
 * was stored before it was built.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import app.flags.ItemsViewModel;

import app.blacklist.BlacklistRepository;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import app.sequence.SuggestionsSettingsViewModel;

import app.sync.HostView;
import app.widget.flow.WidgetSettingsViewModel;

import app.bouncer.TranslateViewModel;

import android.os.Build;

import app.fenladex.AccountRepository;

import app.keyboard.style.StyleViewModel;
import graphics.color.ColorBrightness;

import coloranalysis.ColorAnalyzer;

import com.yandex.passport.data.network.token.g_2;
import com.yandex.passport.data.network.token.l_2;


import config.AppConfig;

import app.fenladex.ReporterHolder;
import core.UnitValue;

import personalization.PersonalizationViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.themes.ai.ThemeEditorViewModel;

import ui.keyed.Components;

import app.auth.ui.DispatchFunction;
import app.wire.CodedOutput;
import app.auth.ui.GymViewModel;
import app.auth.ui.Descriptor;
import app.auth.ui.AnalyticsTracker;
import app.onboarding.EducationRepository;

import app.input.session.StepAnalytics;

import ui.crop.CropViewModel;


import kotlin.jvm.functions.Function1;

import app.services.ServiceHolder;

import app.compose.DictionaryViewModel;


import settings.HelpScreenDependencies;

import settings.SettingsAnalytics;
import identity.DeviceIdentity;
import app.fenladex.SessionViewModel;
import model.DeviceInfo;

import keysettings.KeySettingsViewModel;


import ui.compose2.LanguageViewModel;

import app.dictionary.store.DictionaryStore;

import app.settings3.ThemesViewModel;


import auth.challenge.AuthFlowViewModel;
import auth.challenge.CodeInputViewModel;

import sync.DataSyncManager;

import passport.state.VoiceViewModel;
import passport.state.ActionEventReporter;
import app.speech.SyncService;
import app.di3.DictionaryComponents;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

import sync.SyncedSettings;

import app.keyboard4.KeyboardModule;
import app.keyboard4.KeyboardAliasToggle;
import app.dictionary2.LocalFileLister;

import app.preview.SeasonViewModel;
import app.preview.SeasonalWallpaperSource;
import app.preview.ThemeTitleResolver;
import cache.ThemeCache;
import converter.ThemeConverter;
import themes.ThemeMapper;

import app.passport.sync.ScreenViewModel;

import account.flow.ProfileRepository;

import providers.ValueProvider;


import app.bridge.MultiAdapter;



import sources.ColorSource;

import app.screen2.ScreenHelper;

import app.dictionary2.AppContext;
import app.di.Context2;



import tracking.Tracker;
import app.metrics.EventReporter;
import app.fenladex.AnalyticsReporter;
import paint.PaintUtils;
import imageloader.BitmapLoader;
import serialization.JsonSerializer;
import callbacks.ConnectionListener;
import app.language.LanguagesPresenter;
import app.language.LanguagesViewModel;

import app.settings2.SettingsStore;

import app.versiondb.VersionDbStore;

import ui.passport.compose.PassportViewModel;

import prefs.Preferences;

import app.jallezo.SessionIdProvider;

/**
 * Creates the view models of the settings screens; {@code kind} selects which one.
 * The last kind stores the given string on the screen instead.
 */
public final class ViewModelFactory implements Function1 {
    /**
     * Values 0 to 25 build a model. Any other value stores the argument instead.
     */
    public final int kind;
    /**
     * Every collaborator is read from this activity at call time, not when the factory is built.
     */
    public final SettingsActivity screen;

    public ViewModelFactory(SettingsActivity storiesContent, int n) {
        this.kind = n;
        this.screen = storiesContent;
    }

    @Override
    public final Object invoke(Object object) {
        SettingsActivity activity = this.screen;
        switch (this.kind) {
            case 0:
                {
                    // The code step gets the model already held in hostViewModel, so it shares one
                    // flow with that host instead of starting its own.
                    AuthFlowViewModel hostViewModel = (AuthFlowViewModel) activity.hostViewModel.getValue();
                    return new CodeInputViewModel(hostViewModel, activity.wordStore);
                }
            case 1:
                {
                    // The editor keeps the app's scheduler and the dialog callback; it calls neither yet.
                    CodedOutput taskRunner = new CodedOutput((Object) activity.locator.getScheduler());
                    BitmapLoader experimentFlags = new BitmapLoader(activity.getApplication());
                    ProfileRepository preferenceStore = (ProfileRepository) activity.preferenceStore.getValue();
                    // Three runners are bound to the same activity and differ only by code. This
                    // kind uses 2 and 3, while kinds 3 and 6 use 1 and 0.
                    AccountActionRunner primaryAction = new AccountActionRunner(activity, 2);
                    DispatchFunction dialogCallback = new DispatchFunction(1, activity);
                    AccountActionRunner secondaryAction = new AccountActionRunner(activity, 3);
                    // selectedValue is read now, so a value stored later through the default kind
                    // does not reach this editor.
                    return new ThemeEditorViewModel(taskRunner, experimentFlags, activity.wordStore, primaryAction, dialogCallback, secondaryAction, activity.metricsReporter, preferenceStore, activity.selectedValue);
                }
            case 2:
                {
                    g_2 tokenCallbacks = new g_2(23);
                    ColorAnalyzer catalogFormatter = new ColorAnalyzer();
                    l_2 tokenHandlers = new l_2(27);
                    BitmapLoader experimentFlags = new BitmapLoader(activity.getApplication());
                    ColorBrightness profileRepository = new ColorBrightness();
                    // The catalog's source, cache, loader, repository, settings and download
                    // collaborators all come from the activity. Only the formatter, the brightness
                    // helper, the flag loader and the two token objects are created fresh here.
                    return new StyleViewModel(activity.catalogSource, activity.catalogCache, tokenCallbacks, activity.catalogLoader, activity.catalogRepository, activity.billingRepository, activity.catalogSettings, activity.downloadRepository, activity.shareHelper, catalogFormatter, tokenHandlers, experimentFlags, profileRepository, activity.appConfig);
                }
            case 3:
                {
                    Application application = activity.getApplication();
                    KeyboardModule keyboardSettings = activity.keyboardSettings;
                    DictionaryStore localeManager = activity.locator.getImageLoader().get();
                    // The application is cast to the app's own Application class, so this throws
                    // ClassCastException under any other Application.
                    SessionIdProvider voiceSettings = (SessionIdProvider) ((YandexKeyboardApplication) application).getInternalComponent().sessionIdProviderLazy.getValue();
                    EventReporter tracker = PaintUtils.getReporter(activity);
                    KeyboardAliasToggle settingsBackup = new KeyboardAliasToggle(application);
                    AppContext syncManager = (AppContext) activity.locator.uploadStore.getValue();
                    Context2 workScheduler = activity.locator.getNetworkConfig();
                    // Code 1 selects this runner's action for the dictionary screen.
                    AccountActionRunner action = new AccountActionRunner(activity, 1);
                    return new DictionaryViewModel(application, keyboardSettings, localeManager, voiceSettings, tracker, settingsBackup, syncManager, workScheduler, action);
                }
            case 4:
                {
                    SettingsStore appConfig = activity.appConfig;
                    return new ItemsViewModel(appConfig);
                }
            case 5:
                {
                    // The installed versions' store, which the version check reads and writes.
                    VersionDbStore updateChecker = (VersionDbStore) activity.locator.storageStore.getValue();
                    return new PassportViewModel(updateChecker);
                }
            case 6:
                {
                    BitmapLoader experimentFlags = new BitmapLoader(activity.getApplication());
                    AccountActionRunner action = new AccountActionRunner(activity, 0);
                    // The sessions screen's account side: the profile, this device as the sessions list names it
                    // (the metrics library's device id), the reporter, the synced settings and the sync's database
                    // access (not ready until a sync client, database and token are set: saving then reports the error).
                    ProfileRepository profileRepository = (ProfileRepository) activity.preferenceStore.getValue();
                    // The device name joins manufacturer and model with one space, so manufacturer
                    // "M" and model "N" give "M N". The third field is left null.
                    DeviceInfo device = new DeviceInfo(Build.MANUFACTURER + " " + Build.MODEL, new DeviceIdentity(activity).deviceId(), null);
                    ReporterHolder reporterHolder = new ReporterHolder(PaintUtils.getReporter(activity));
                    SyncedSettings syncedSettings = new SyncedSettings(activity.keyboardSettings, activity.themeRepository, new LocalFileLister(activity.getApplication()));
                    AccountRepository homeInteractor = new AccountRepository(profileRepository, device, reporterHolder, syncedSettings, (DataSyncManager) activity.locator.dataSyncManager.getValue());
                    // sharedEvents is the activity's own field, so every model built from this
                    // activity gets the same one.
                    return new SessionViewModel(experimentFlags, action, homeInteractor, activity.sharedEvents);
                }
            case 7:
                {
                    ProfileRepository preferenceStore = (ProfileRepository) activity.preferenceStore.getValue();
                    ConnectivityCheck settingsCallback = new ConnectivityCheck(activity, 1);
                    BitmapLoader experimentFlags = new BitmapLoader(activity.getApplication());
                    EventReporter tracker = PaintUtils.getReporter(activity);
                    JsonSerializer resourceProvider = new app.settings3.LanguageSummary(activity.getApplicationContext());
                    ConnectionListener settingsState = activity.applicationScope;
                    String sourceExtra = activity.getIntent().getStringExtra("settings_screen_source");
                    // A missing "settings_screen_source" extra becomes "launcher", while a present
                    // value such as "x" is passed on unchanged.
                    String source = sourceExtra == null ? "launcher" : sourceExtra;
                    // Both flags default to false when the intent lacks the extra. They are read
                    // at creation, so a later intent does not change them.
                    boolean openThemesScreen = activity.getIntent().getBooleanExtra("open_themes_screen", false);
                    boolean openTopBarSettingsScreen = activity.getIntent().getBooleanExtra("open_top_bar_settings_screen", false);
                    return new ThemesViewModel(preferenceStore, settingsCallback, experimentFlags, tracker, activity.themeRepository, resourceProvider, activity.keyboardSettings, activity.languageRepository, activity.metricsReporter, settingsState, activity.resourceProvider, activity.languageSettings, activity.appConfig, activity.shareHelper, source,
                            openThemesScreen, openTopBarSettingsScreen);
                }
            case 8:
                {
                    // The widget host of the app (its lazy host view); the model only keeps it and
                    // its colour source and preferences handle.
                    HostView hostView = (HostView) activity.locator.uploadQueueStore.getValue();
                    // A new colour source and preferences handle are created for each model.
                    // Settings, config and host come from the activity.
                    return new WidgetSettingsViewModel(activity.keyboardSettings, activity.appConfig, hostView, new ColorSource(), new Preferences());
                }
            case 9:
                {
                    // The dialog's four texts are resolved from resources now, under the
                    // activity's current configuration, so a language change shows up only in
                    // models built after it.
                    String title = activity.getString(2132017643);
                    String message = activity.getString(2132017656);
                    String positiveText = activity.getString(2132017666);
                    String negativeText = activity.getString(2132017661);
                    Descriptor dialogTexts = new Descriptor(title, message, positiveText, negativeText);
                    EventReporter tracker = PaintUtils.getReporter(activity);
                    AnalyticsTracker dialogTracker = new AnalyticsTracker(tracker, 0);
                    EducationRepository deepLinkHandler = (EducationRepository) activity.locator.educationRepository.getValue();
                    return new GymViewModel(dialogTexts, dialogTracker, deepLinkHandler);
                }
            case 10:
                {
                    String title = activity.getString(2132017929);
                    String summary = activity.getString(2132017922);
                    EventReporter tracker = PaintUtils.getReporter(activity);
                    ActionEventReporter panelTracker = new ActionEventReporter(tracker, 0);
                    EducationRepository deepLinkHandler = (EducationRepository) activity.locator.educationRepository.getValue();
                    PermissionViewModel lifecycleObserver = new PermissionViewModel(activity);
                    // The observer is registered before the model receives it, so it follows the
                    // activity's lifecycle. Each kind 10 call adds one more observer.
                    activity.getLifecycle().addObserver(lifecycleObserver);
                    // The voice service is reached through the application's dictionary
                    // components, with the same cast to the app's Application class as kind 3.
                    SyncService systemSettings = (SyncService) ((DictionaryComponents) ((YandexKeyboardApplication) activity.getApplication()).dictionaryComponents.getValue()).lazyPersonalization.getValue();
                    // After the recognizer's status changes, the exercise shows paused while the recognizer still
                    // listens (its session goes on), stopped otherwise.
                    ServiceHolder permissionChecker = new ServiceHolder(() -> systemSettings.isActive());
                    // The same service object goes to the model both directly and inside the
                    // holder's status check.
                    return new VoiceViewModel(title, summary, panelTracker, deepLinkHandler, lifecycleObserver, permissionChecker, systemSettings);
                }
            case 11:
                // The help screen (its settings events go to the app's settings analytics).
                return new HelpScreenDependencies((SettingsAnalytics) activity.locator.menuStore.getValue());
            case 12:
                // Fully qualified, because kind 16 builds a different class with the same simple
                // name from app.composable.
                return new keyboard.settings.KeyboardSettingsViewModel(activity.keyboardSettings, activity.appConfig, activity.languageRepository, activity.metricsReporter);
            case 13:
                {
                    // The languages screen's controller is the screen's one (DependencyProvider kind 0).
                    LanguagesPresenter layoutController = (LanguagesPresenter) activity.layoutController.getValue();
                    EventReporter tracker = PaintUtils.getReporter(activity);
                    // ioDispatcher comes from the activity, so this model and kinds 16 to 18 share
                    // the same dispatcher.
                    return new LanguagesViewModel(layoutController, tracker, activity.ioDispatcher);
                }
            case 14:
                {
                    // Only this kind reads the argument as CreationExtras. The extras must carry
                    // what createSavedStateHandle needs, or that call throws.
                    SavedStateHandle savedState = SavedStateHandleSupport.createSavedStateHandle((CreationExtras) object);
                    // This is the same presenter that kind 13 reads, so the languages list and a
                    // single language's screen work on one controller.
                    LanguagesPresenter layoutController = (LanguagesPresenter) activity.layoutController.getValue();
                    return new LanguageViewModel(savedState, layoutController, activity.appConfig);
                }
            case 15:
                // The personalization screen: the keyboard settings' stores of its switches; clearing the
                // learned data deletes the personal dictionaries' files.
                return new PersonalizationViewModel(activity.keyboardSettings.pushRepo, activity.keyboardSettings.syncRepo, activity.keyboardSettings.tracking, new LearnedDataCleaner(activity.getApplication()));
            case 16:
                // Uses the password store from the keyboard settings, together with the activity's
                // gesture settings.
                return new app.composable.KeyboardSettingsViewModel(activity.getApplicationContext(), activity.keyboardSettings.passwordRepo, activity.gestureSettings, activity.ioDispatcher, activity.metricsReporter);
            case 17:
                {
                    Application application = activity.getApplication();
                    return new SuggestionsSettingsViewModel(application, activity.keyboardSettings, activity.appConfig, activity.ioDispatcher, activity.metricsReporter);
                }
            case 18:
                {
                    EventReporter tracker = PaintUtils.getReporter(activity);
                    // The reporter is wrapped for screen events before it is given to the model.
                    AnalyticsReporter screenTracker = new AnalyticsReporter(tracker);
                    return new ScreenViewModel(activity.keyboardSettings, activity.appConfig, activity.ioDispatcher, screenTracker);
                }
            case 19:
                // Fully qualified, because kind 18 uses the imported ScreenViewModel from another
                // package.
                return new app.keyboard.settings.ScreenViewModel(activity.keyboardSettings, activity.appConfig, activity.languageRepository, activity.metricsReporter);
            case 20:
                return new KeySettingsViewModel(activity.keyboardSettings, activity.keyExtraOptions, activity.keyAdvancedOptions);
            case 21:
                {
                    // The blacklist screen: its words and the step analytics of its deletes.
                    BlacklistRepository blacklist = new BlacklistRepository();
                    // A new repository is created for each model, and the provider always returns
                    // that same instance.
                    return new app.settings.compose.ItemsViewModel(() -> blacklist, new StepAnalytics(PaintUtils.getReporter(activity)));
                }
            case 22:
                {
                    // The model keeps a provider of the screen's resource provider.
                    ValueProvider valueProvider = () -> activity.linkOpener;
                    ScreenHelper storageAccess = new ScreenHelper(activity.getApplicationContext(), 1);
                    MultiAdapter resourceResolver = new MultiAdapter(activity.linkOpener);
                    return new TranslateViewModel(activity.settingsCallback, activity.router, valueProvider, storageAccess, resourceResolver);
                }
            case 23:
                {
                    // The seasonal themes list: the theme sets become preview sections with their titles resolved by
                    // the app's title resolver; a theme's preview is its config (the cards' preview makers draw it).
                    ThemeMapper seasonMapper = new ThemeMapper((ThemeTitleResolver) activity.locator.pushTokenStore.getValue(), new ThemeCache((ThemeConverter) config -> config));
                    // The themes list is taken from catalogSource at creation, and the seasonal
                    // wallpaper source is new for each model.
                    return new SeasonViewModel(activity.catalogLoader, activity.catalogSource.themes, activity.shareHelper, seasonMapper, activity.billingRepository, activity.offerRepository, new SeasonalWallpaperSource(), activity.appConfig);
                }
            case 24:
                {
                    FeatureFlagCheck settingsListener = new FeatureFlagCheck(activity);
                    // The flag check is bound to this activity and passed with the download queue
                    // and billing repository.
                    return new CropViewModel(activity.downloadQueue, settingsListener, activity.billingRepository);
                }
            case 25:
                {
                    ProfileRepository preferenceStore = (ProfileRepository) activity.preferenceStore.getValue();
                    // Builds a new flow model, unlike kind 0, which takes the one already in
                    // hostViewModel.
                    return new AuthFlowViewModel(preferenceStore, activity.wordStore);
                }
            default:
                // The argument must be a String or null, or the cast throws. The stored value is
                // what kind 1 later passes to its editor.
                activity.selectedValue = (String) object;
                return UnitValue.INSTANCE;
        }
    }
}
