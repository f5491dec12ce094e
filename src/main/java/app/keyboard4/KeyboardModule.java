/*
 * Builds every settings store the keyboard uses in one constructor and exposes them as public
 * final fields. Each store gets the data store that the account repository's getDataStore5
 * returns, plus the shared coroutine context and the process lifecycle owner. A few stores also
 * take the application, orientation, sizing or URL helpers. Several fields are only second names
 * for one instance. The composite objects at the end are built from stores created earlier, so the
 * order of the constructor's steps matters.
 */
package app.keyboard4;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.datastore.core.DataStore;
import app.dictionary2.AppContext;
import app.feedback.FormSession;
import app.keyboard.sizing.LayoutSizer;
import app.keyboard2.ProviderAdapter;
import app.layout.UrlProperty;
import app.prefs.AbtSettings;
import app.prefs.ComposeRecomposer;
import app.prefs.KeyboardConfigRepository;
import app.prefs.KeyboardSettingsHolder;
import app.prefs.KeyboardSettingsState;
import app.prefs.KeyboardSettingsStore;
import app.prefs.KeypressSettings;
import app.prefs.OemSettings;
import app.prefs.RecentEmojiStore;
import app.prefs.SettingsState;
import app.prefs.SlothSettings;
import app.prefs.SyncController;
import app.prefs.TrackingSettings;
import app.settings2.SettingsStore;
import keyboard.config.ConfigUrlSupplier;
import ui.resources.WindowSizeCalculator;

import app.orientation.OrientationHelper;

import kotlin.coroutines.CoroutineContext;

public final class KeyboardModule implements SettingsProvider
{
    public final AbtSettings loginStore;
    /**
     * authStore and webRepo are two separate TrackingSettings instances made by different
     * constructors. The first also takes the application; the second does not.
     */
    public final TrackingSettings authStore;
    public final KeyboardSettingsState ssoAccounts;
    /**
     * tokenRepo, profileRepo and calendarRepo are three separate KeyboardConfigRepository
     * instances. The first takes the config URL supplier, the second the app context, and the
     * third neither.
     */
    public final KeyboardConfigRepository tokenRepo;
    public final SettingsState sessionRepo;
    public final KeyboardConfigRepository profileRepo;
    public final OemSettings mailRepo;
    public final RecentEmojiStore phoneRepo;
    public final KeypressSettings passwordRepo;
    public final KeyboardSettingsStore pushRepo;
    public final ComposeRecomposer trackRepo;
    public final SlothSettings sloth;
    public final TrackingSettings webRepo;
    public final KeyboardConfigRepository calendarRepo;
    public final SyncController syncRepo;
    public final FormSession channelBridge;
    public final KeyboardSettingsHolder syncService;
    /** The layout and key preferences the switcher loads the layouts with (one store; the switcher reads it under these four names). */
    public final KeyboardLayoutSettings layoutSettings;
    /**
     * Holds the same instance as layoutSettings; the constructor assigns it and does not build a
     * new store.
     */
    public final KeyboardLayoutSettings keySettings;
    public final KeyboardLayoutSettings settingsStore;
    public final KeyboardLayoutSettings previewSettings;
    /** The typing feature switches that the suggestion task passes to the engine (correction, forgiving typos, facemoji). */
    public final features.FeatureSettings featureSettings = new features.FeatureSettings();
    /** The hanzi (pinyin) input setting that the suggestion task passes to the engine. */
    public final features.HanziSettings hanziSettings = new features.HanziSettings();
    /** The key views' names for the debug store (sessionRepo: tap model visualization, hit boxes) and the size store (syncService: paddings). */
    public final SettingsState debugSettings;
    /**
     * Holds the same instance as syncService.
     */
    public final KeyboardSettingsHolder padding;
    /** The promos' stored state (their cycle starts and interval indexes). */
    public final settings.PromoState promoState;
    /** The consent and terms store (webRepo) under the name the promo conditions read it by. */
    public final TrackingSettings tracking;
    /** The consent to send extra statistics (tracking's allowSendingUserData), as the setup wizard writes it. */
    public final ExtraStatsConsent extraStats;
    /** The suggestion strip's switches (the typing store's show-suggestions and suggest-panel flows) the keyboard window state reads. */
    public final SuggestionStripSettings settings;
    /** The main dictionary's settings flows (DictionaryPrefs), under the four names MainDictionary reads them by. */
    public final DictionaryPrefs syncPrefs;
    /**
     * statsPrefs, appPrefs and accountPrefs all refer to the syncPrefs instance.
     */
    public final DictionaryPrefs statsPrefs;
    public final DictionaryPrefs appPrefs;
    public final DictionaryPrefs accountPrefs;

    /**
     * Precondition: accountRepository must also be a SettingsStorage, because every store is
     * obtained by casting it. Otherwise construction fails with ClassCastException at the first
     * cast.
     */
    public KeyboardModule(
            final Application application,
            final SettingsStore settingsStore,
            final CoroutineContext coroutineContext,
            final ProcessLifecycleOwner t_2,
            final ConfigUrlSupplier configUrlSupplier,
            final OrientationHelper orientationHelper,
            final WindowSizeCalculator windowSizeCalculator,
            final LayoutSizer layoutSizer,
            final AppContext appContext,
            final AccountRepository accountRepository)
    {
        // getDataStore5 is called again for each store rather than once, and each store is built
        // on the result of its own call.
        final DataStore dataStore5 = ((SettingsStorage) accountRepository).getDataStore5();
        this.loginStore = new AbtSettings(dataStore5, coroutineContext, t_2);

        final DataStore dataStore6 = ((SettingsStorage) accountRepository).getDataStore5();
        this.authStore = new TrackingSettings(application, dataStore6, coroutineContext, t_2);

        final DataStore dataStore7 = ((SettingsStorage) accountRepository).getDataStore5();
        this.ssoAccounts = new KeyboardSettingsState(application, settingsStore, dataStore7, orientationHelper, coroutineContext, t_2);

        final DataStore dataStore8 = ((SettingsStorage) accountRepository).getDataStore5();
        this.tokenRepo = new KeyboardConfigRepository(dataStore8, coroutineContext, t_2, configUrlSupplier);

        final DataStore dataStore9 = ((SettingsStorage) accountRepository).getDataStore5();
        // Passes a bound reference to AppContext's url getter, wrapped in a ProviderAdapter,
        // rather than the URL string itself.
        final UrlProperty urlProperty = new UrlProperty(0, 3, AppContext.class, appContext, "url", "getUrl()Ljava/lang/String;");
        this.sessionRepo = new SettingsState(dataStore9, coroutineContext, new ProviderAdapter(3, urlProperty), t_2);

        final DataStore dataStore10 = ((SettingsStorage) accountRepository).getDataStore5();
        this.profileRepo = new KeyboardConfigRepository(dataStore10, coroutineContext, appContext, t_2);

        final DataStore dataStore11 = ((SettingsStorage) accountRepository).getDataStore5();
        this.mailRepo = new OemSettings(dataStore11, coroutineContext, t_2);

        final DataStore dataStore12 = ((SettingsStorage) accountRepository).getDataStore5();
        this.phoneRepo = new RecentEmojiStore(dataStore12, coroutineContext, t_2);

        final DataStore dataStore13 = ((SettingsStorage) accountRepository).getDataStore5();
        this.passwordRepo = new KeypressSettings(application, dataStore13, coroutineContext, t_2);

        final DataStore dataStore14 = ((SettingsStorage) accountRepository).getDataStore5();
        this.pushRepo = new KeyboardSettingsStore(application, dataStore14, coroutineContext, t_2);

        final DataStore dataStore15 = ((SettingsStorage) accountRepository).getDataStore5();
        this.trackRepo = new ComposeRecomposer(application, dataStore15, coroutineContext, t_2);

        final DataStore dataStore16 = ((SettingsStorage) accountRepository).getDataStore5();
        this.sloth = new SlothSettings(dataStore16, coroutineContext, t_2);

        final DataStore dataStore17 = ((SettingsStorage) accountRepository).getDataStore5();
        this.webRepo = new TrackingSettings(dataStore17, coroutineContext, t_2);

        final DataStore dataStore18 = ((SettingsStorage) accountRepository).getDataStore5();
        this.calendarRepo = new KeyboardConfigRepository(dataStore18, coroutineContext, t_2);

        final DataStore dataStore19 = ((SettingsStorage) accountRepository).getDataStore5();
        this.syncRepo = new SyncController(dataStore19, coroutineContext, t_2);

        final DataStore dataStore20 = ((SettingsStorage) accountRepository).getDataStore5();
        this.channelBridge = new FormSession(dataStore20, coroutineContext, t_2);

        final DataStore dataStore21 = ((SettingsStorage) accountRepository).getDataStore5();
        // syncService takes the most collaborators: the layout sizer, orientation helper, window
        // size calculator and SettingsStore, alongside the data store.
        this.syncService = new KeyboardSettingsHolder(application, dataStore21, coroutineContext, layoutSizer, settingsStore, orientationHelper, t_2, windowSizeCalculator);

        // The layout store is made once here and then shared under three more field names below.
        this.layoutSettings = new KeyboardLayoutSettings(application, ((SettingsStorage) accountRepository).getDataStore5(), coroutineContext, t_2);
        this.keySettings = layoutSettings;
        this.settingsStore = layoutSettings;
        this.previewSettings = layoutSettings;
        this.debugSettings = sessionRepo;
        this.padding = syncService;
        // promoState is built from its own getDataStore5 call, like the stores above.
        this.promoState = new settings.PromoState(((SettingsStorage) accountRepository).getDataStore5(), coroutineContext, t_2);
        this.tracking = webRepo;
        // extraStats and settings wrap the already-built webRepo and pushRepo. These lines must
        // stay after those fields are assigned; moving them up would hand null to the wrappers.
        this.extraStats = new ExtraStatsConsent(webRepo);
        this.settings = new SuggestionStripSettings(pushRepo);
        // Combines flows from three stores built above with hanziSettings.flow. hanziSettings is a
        // field initializer, which Java runs before the constructor body, so it is already set
        // here. If this line ran before webRepo is assigned, reading allowSendingUserData would
        // throw NullPointerException.
        this.syncPrefs = new DictionaryPrefs(webRepo.allowSendingUserData, pushRepo.cloudSuggestionsType, syncRepo.blockOffensive, hanziSettings.flow);
        this.statsPrefs = syncPrefs;
        this.appPrefs = syncPrefs;
        this.accountPrefs = syncPrefs;
    }
}
