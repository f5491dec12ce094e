package ru.yandex.searchlib;

import android.app.Application;

import ru.yandex.searchlib.util.Utils;

/**
 * Entry-point for integrating SearchLib Bar.
 * <p>
 * Call {@link #init(Application, StatEventReporter, SearchLibConfiguration)} in your {@link Application#onCreate()} method to initialize the library.
 * </p>
 */
public class SearchLib extends SearchLibCommon {

    static {
        // Runs once when the class loads, before any init call.
        SearchLibInternalCommon.backgroundLogger.init();
    }

    /**
     * Library initialization
     *
     * @param application        Your application instance
     * @param statEventReporter  statistics event reporter
     * @param searchLibConfiguration SearchLib configuration
     */
    public static void init(Application application, StatEventReporter statEventReporter, SearchLibConfiguration searchLibConfiguration) {
        // No background logger is ever given, so the entries queued since the class loaded are
        // dropped and background logging stops here.
        SearchLibInternalCommon.backgroundLogger.release();

        // An enabled configuration initializes only in the main process; a disabled one proceeds
        // in any process.
        if (searchLibConfiguration.isEnabled() && !Utils.isMainProcess(application)) {
            return;
        }

        // A repeated init returns here instead of reaching setImpl, which throws "init called
        // twice".
        if (isInitialized()) {
            return;
        }

        SearchLibCommon.setImpl(new SearchLibImpl(
                application,
                searchLibConfiguration,
                null,
                null));

        ((SearchLibImpl) getImpl()).initialize();
        ((SearchLibImpl) getImpl()).launchBar(statEventReporter);
    }

    /**
     * Goes through getImpl, which may run a pending initializer and throws IllegalStateException
     * if there is neither an impl nor an initializer.
     */
    public static boolean isReady() {
        return ((SearchLibImpl) getImpl()).isBarInstalled();
    }

    public static void setEnabled(boolean enabled) {
        ((SearchLibImpl) getImpl()).updateInstallState(enabled, -1);
    }

    /**
     * Sets the initializer and schedules initialization on the main thread after the given delay.
     *
     * @param initializer to be launched
     * @param delay delay in milliseconds
     */
    public static void initDelayed(SearchLibInitializer initializer, long delay) {
        // The initializer must be set before posting, because the posted task reads it when it
        // runs.
        SearchLibCommon.setInitializer(initializer);
        SearchLibCommon.postInitDelayed(delay);
    }
}
