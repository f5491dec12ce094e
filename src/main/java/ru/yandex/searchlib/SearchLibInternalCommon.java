/*
 * Static entry point for the library's other parts and its widgets. Nearly every method forwards
 * to the running implementation from getImpl(), inherited from SearchLibCommon, so results depend
 * on which impl is installed. Several methods are aliases under the names other callers use. A few
 * combine calls, such as deciding whether all informers are off or resetting both preference
 * stores. Logging goes through two static objects: a background logger wrapper for jobs, intents,
 * URIs and strings, and an exception logger for non-fatal errors.
 */
package ru.yandex.searchlib;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidRetriever;
import ru.yandex.common.clid.ClidServiceConnector;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.ShowBarChecker;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.StatCounterSender;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

public class SearchLibInternalCommon extends SearchLibCommon {

    static final BackgroundLoggerWrapper backgroundLogger = new BackgroundLoggerWrapper();

    /**
     * Default non-fatal sink. Nothing in this class replaces it, so getExceptionLogger and
     * logNonFatal both use this instance.
     */
    private static ExceptionLogger exceptionLogger = new ExceptionLogger() {
        @Override
        public final void log(Throwable exception) {
            Log.error("[SL:SearchLibInternalCommon]", "Non-Fatal", exception);
        }
    };

    public static boolean isInitialized() {
        return SearchLibCommon.isInitialized();
    }

    public static boolean hasImplOrInitializer() {
        return SearchLibCommon.hasImplOrInitializer();
    }

    public static BarComponent getBarComponent() {
        return getImpl().getBarComponent();
    }

    /**
     * Goes through createBarSettings. With SearchLibImpl that returns the single instance built in
     * its constructor, not a fresh one.
     */
    public static BarSettings getBarSettings() {
        return getImpl().createBarSettings();
    }

    public static TrendConfig getTrendConfig() {
        return getImpl().getTrendConfig();
    }

    public static TrendSettings getTrendSettings() {
        return getImpl().getTrendSettings();
    }

    /**
     * Three executors are exposed: this one is the impl's SL executor, getExecutor returns the
     * impl's getExecutor, and getCallbackExecutor returns its background executor.
     */
    public static Executor getMainExecutor() {
        return getImpl().getSlExecutor();
    }

    public static ClidManager getClidManager() {
        return getImpl().getClidManager();
    }

    public static ClidRetriever getClidRetriever() {
        return getImpl().getClidRetriever();
    }

    public static Executor getExecutor() {
        return getImpl().getExecutor();
    }

    public static ClidServiceConnector getClidServiceConnector() {
        return getImpl().getClidServiceConnector();
    }

    public static SearchLibCommunicationConfig getCommunicationConfig() {
        return getImpl().getCommunicationConfig();
    }

    public static DeepLinkHandlerManager getDeepLinkHandlerManager() {
        return getImpl().getDeepLinkHandlerManager();
    }

    public static IdsProviderWithUserInfo getIdsProvider() {
        return getImpl().getIdsProvider();
    }

    /** The application context the library was started with. */
    public static Context getApplicationContext() {
        return getImpl().getContext();
    }

    public static InformersConfig getInformersConfig() {
        return getImpl().getInformersConfig();
    }

    public static InformersSettings getInformersSettings() {
        return getImpl().getInformersSettings();
    }

    /**
     * getInformersSettings returns the impl's plain settings; this method returns
     * createInformersSettings instead. With SearchLibImpl that is the FilteredInformersSettings
     * over the informers config and the notification preferences.
     */
    public static InformersSettings getFilteredInformersSettings() {
        return getImpl().createInformersSettings();
    }

    /**
     * SearchLibInternal declares a static method of the same name that hides this one and casts
     * the impl to SearchLibImpl. Both reach the impl's getInformersUpdater.
     */
    public static InformersUpdater getInformersUpdater() {
        return getImpl().getInformersUpdater();
    }

    public static Executor getCallbackExecutor() {
        return getImpl().getBackgroundExecutor();
    }

    public static JsonCache getJsonCache() {
        return getImpl().getJsonCache();
    }

    public static LocalPreferencesHelper getLocalPreferencesHelper() {
        return getImpl().getLocalPreferencesHelper();
    }

    public static MainInformersLaunchStrategyBuilder createMainInformersLaunchStrategyBuilder() {
        return getImpl().createMainInformersLaunchStrategyBuilder();
    }

    public static MetricaLogger getMetricaLogger() {
        return getImpl().getMetricaLogger();
    }

    public static SyncPreferencesStrategy getSyncPreferencesStrategy() {
        return getImpl().getDefaultSyncPreferencesStrategy();
    }

    public static NotificationConfig getNotificationConfig() {
        return getImpl().getNotificationConfig();
    }

    public static NotificationPreferences getNotificationPreferences() {
        return getImpl().getNotificationPreferences();
    }

    public static NotificationStarter getNotificationStarter() {
        return getImpl().getNotificationStarter();
    }

    public static PreferencesManager getPreferencesManager() {
        return getImpl().getPreferencesManager();
    }

    public static RegionProvider getRegionProvider() {
        return getImpl().getRegionProvider();
    }

    /**
     * What holds the region choice screen (RegionUiProvider) of the app: the library's region
     * provider, the one the app configured (or the empty one, without a screen).
     */
    public static RegionProvider getRegionUiProviderHolder() {
        return getRegionProvider();
    }

    public static RequestExecutorFactory getRequestExecutorFactory() {
        return getImpl().getRequestExecutorFactory();
    }

    public static SearchUi getSearchUi() {
        return getImpl().getSearchUi();
    }

    /** getInformersProviders, by the name the widget's informer lines screen uses. */
    public static Collection<InformersProvider> getInformerProviders() {
        return getInformersProviders();
    }

    /** The widget's features configuration, by the name the widget's common settings use. */
    public static WidgetFeaturesConfig getFeaturesConfig() {
        return getWidgetFeaturesConfig();
    }

    /** The steps of the widget's older launch calls (WidgetExtInfoProvider's deprecated builders). */
    public static ru.yandex.searchlib.deeplinking.LaunchStrategyBuilder getLaunchStrategyBuilder() {
        // Builds a new builder on every call without asking the impl, unlike
        // createMainInformersLaunchStrategyBuilder.
        return new ru.yandex.searchlib.deeplinking.LaunchStrategyBuilder();
    }

    public static int getVersion() {
        // Numeric version code; getSearchLibVersion gives the version name string.
        return getImpl().getVersionCode();
    }

    public static String getSearchLibVersion() {
        return getImpl().getVersionName();
    }
    
    public static ShowBarChecker getShowBarChecker() {
        // Through createShowBarChecker. With SearchLibImpl every call yields the same
        // ActiveBarAppChecker.
        return getImpl().createShowBarChecker();
    }

    public static Collection<InformersProvider> getInformersProviders() {
        return getImpl().getInformersProviders();
    }

    public static StatCounterSender getStatCounterSender() {
        return getImpl().getStatCounterSender();
    }

    public static TimeMachine getTimeMachine() {
        return getImpl().getTimeMachine();
    }

    public static UiConfig getUiConfig() {
        return getImpl().getUiConfig();
    }

    public static UpdateHandlerListener getUpdateHandlerListener() {
        return getImpl().getUpdateHandlerListener();
    }

    public static VoiceEngine getVoiceEngine() {
        return getImpl().getVoiceEngine();
    }

    /**
     * Whether voice search can be offered here: the app's voice engine decides.
     */
    public static boolean isVoiceAvailable(Context context) {
        return getVoiceEngine().isVoiceAvailable(context);
    }

    /** isVoiceAvailable, by the name the search popup asks it. */
    public static boolean isVoiceSearchAvailable(Context context) {
        return isVoiceAvailable(context);
    }

    public static WidgetComponent getWidgetComponent() {
        return getImpl().getWidgetComponent();
    }

    public static List<WidgetComponent> getWidgetComponents() {
        return getImpl().getWidgetComponents();
    }

    /**
     * The widget counts as disabled when the app gives no widget components.
     */
    public static boolean isWidgetDisabled() {
        final List<WidgetComponent> widgetComponents = getWidgetComponents();
        // null and an empty list are treated alike. No components gives true; a list with one
        // component gives false.
        return widgetComponents == null || widgetComponents.isEmpty();
    }

    public static boolean isWidgetEnabled() {
        return !isWidgetDisabled();
    }

    /** The library's configuration as the widget's deep links read it. */
    public interface Config {
        /** Whether the library was configured enabled (its configuration's enabled flag). */
        boolean isEnabled();
    }

    public static Config getConfig() {
        // getImpl() runs now, and the bound method reference keeps that impl, so later isEnabled
        // calls ask it even if another impl is installed. A null impl makes this line throw
        // NullPointerException.
        return getImpl()::isEnabled;
    }

    public static WidgetFeaturesConfig getWidgetFeaturesConfig() {
        return getImpl().getWidgetFeaturesConfig();
    }

    public static TrendConfig getSecondaryTrendConfig() {
        return getImpl().getSecondaryTrendConfig();
    }

    public static boolean isSearchBarEnabled() {
        return getImpl().isBarEnabled();
    }

    public static boolean isFeatureEnabled() {
        return getImpl().isFeatureEnabled();
    }

    @Deprecated
    public static boolean isSearchBarDisabled() {
        // True whenever legacy bar support is off, which with SearchLibImpl is every time.
        return !isLegacyBarSupported();
    }

    @Deprecated
    public static boolean isLegacyBarSupported() {
        return getImpl().isLegacyBarSupported();
    }

    public static boolean isBarAvailable(Context context) {
        return getImpl().isBarAvailable(context);
    }

    public static ExceptionLogger getExceptionLogger() {
        return exceptionLogger;
    }

    public static void logNonFatal(Throwable th) {
        exceptionLogger.log(th);
    }

    /**
     * JobParameters belongs to the job scheduler API added in Android 21. The annotation only
     * silences the lint check, so callers must run on 21 or later.
     */
    @TargetApi(21)
    public static void logJobStart(String str, String str2, JobParameters jobParameters) {
        backgroundLogger.logJobEvent(str, str2, jobParameters);
    }

    public static void logIntent(String str, String str2, Intent intent) {
        backgroundLogger.logIntentEvent(str, str2, intent);
    }

    /** Logs a broadcast intent as it is received; the same record as logIntent. */
    public static void logReceivedIntent(String str, String str2, Intent intent) {
        logIntent(str, str2, intent);
    }

    // Notifies the impl when neither main, provider nor trend informers are enabled.
    public static void cleanUpInformers() {
        // Checks in order, stopping once one kind is found enabled: the main informer names first,
        // then each provider's informer ids, then the "trend" id.
        InformersSettings informersSettings = getInformersSettings();
        boolean isInformerEnabled = false;
        boolean isProviderInformerEnabled = false;
        for (String informerName : MainInformers.informerNames) {
            if (informersSettings.isInformerEnabled(informerName)) {
                isInformerEnabled = true;
                break;
            }
        }
        if (!isInformerEnabled) {
            // Runs only when no main informer is on. The break below leaves only the inner loop,
            // so the remaining providers are still walked after a hit, without changing the
            // result.
            for (InformersProvider idsProvider : getInformersProviders()) {
                for (String informerId : idsProvider.getIdsProvider().getInformerIds()) {
                    if (informersSettings.isInformerEnabled(informerId)) {
                        isProviderInformerEnabled = true;
                        break;
                    }
                }
            }
        }
        // Trend counts only when both other kinds are off. Example: all main and provider
        // informers off with "trend" on gives true, so initUpdater is skipped. With "trend" off as
        // well, all three flags are false and initUpdater runs.
        boolean isTrendEnabled = (!isInformerEnabled && !isProviderInformerEnabled && informersSettings.isInformerEnabled("trend"));
        if (!(isInformerEnabled || isProviderInformerEnabled || isTrendEnabled)) {
            getImpl().initUpdater();
        }
    }

    public static void logUri(String str, String str2, Uri uri) {
        backgroundLogger.logUriEvent(str, str2, uri);
    }

    public static void refreshInformers() {
        // Differs from updateInformers only by passing true as the third argument. Both use the
        // unfiltered informer settings and pass null as the second argument.
        getImpl().updateInformers(getInformersSettings(), null, true);
    }

    public static void logString(String str, String str2, String str3) {
        backgroundLogger.logStringEvent(str, str2, str3);
    }

    public static void updateInformers() {
        getImpl().updateInformers(getInformersSettings(), null, false);
    }

    public static void reportDayUse() {
        getImpl().reportDayUse();
    }

    /**
     * Brings the notification preferences in step with the application holding the bar.
     */
    public static void flushPreferences() {
        // The same reset as the second step of resetPreferences, leaving the preferences manager
        // untouched.
        getNotificationPreferences().resetPreferences();
    }

    public static void resetPreferences() {
        // The preferences manager is reset first, then the notification preferences.
        getPreferencesManager().reset();
        getNotificationPreferences().resetPreferences();
    }

    public static void awaitCreation() throws InterruptedException {
        // Blocks the calling thread until SearchLibCommon's initLatch opens. An interruption
        // reaches the caller as InterruptedException.
        SearchLibCommon.initLatch.await();
    }

    public static void awaitInitializer() throws InterruptedException {
        // Like awaitCreation, but waits on initializerLatch.
        SearchLibCommon.initializerLatch.await();
    }


    /** Starts an update of the informers (not forced: fresh data stays), as a widget asks for it. */
    public static void scheduleInformersUpdate() {
        updateInformers();
    }

    /** A widget's settings changed: the informers it shows may differ, so they are updated. */
    public static void onWidgetSettingsChanged() {
        updateInformers();
    }

    /** The informers the splash preview shows: the library's informer settings. */
    public static InformersSettings getPreviewSettings() {
        return getInformersSettings();
    }

    /** The trend settings the splash preview shows. */
    public static TrendSettings getPreviewConfig() {
        return getTrendSettings();
    }

    /** The providers whose sample informers the splash preview shows. */
    public static Collection<InformersProvider> getInformersDataProvider() {
        return getInformersProviders();
    }
}
