/*
 * Counts consecutive failures to show a screen in shared preferences and, once the count reaches
 * the configured limit, resets it and starts a cleanup coroutine. Each call to checkCyclicErrors
 * records one failed attempt. Because the counter lives in shared preferences, it persists across
 * process restarts until the limit triggers the reset.
 */
package app.inject;

import android.content.SharedPreferences;

import async.CoroutineErrorHandler;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import screen.ScreenConfig;
import app.settings.compat.LogHelper;
import v8.d_2;
import app.stories.ScreenPreferences;

/**
 * Counts failed attempts to show a view and cleans stored data after too many consecutive failures.
 */
public final class CyclicErrorGuard {
    public final CoroutineScope scope;
    public final ScreenPreferences storage;
    public final d_2 logger;
    public final ScreenConfig config;
    public final CoroutineErrorHandler errorHandler;

    /**
     * Arguments are stored by position, not by their names: the second becomes storage, the third
     * the logger that the cleanup coroutine reads, and the fourth the config holding maxAttempts.
     */
    public CyclicErrorGuard(CoroutineScope scope, ScreenPreferences callbackCollector, d_2 screenConfig, ScreenConfig errorHandler, CoroutineErrorHandler errorCollectors2) {
        this.scope = scope;
        this.storage = callbackCollector;
        this.logger = screenConfig;
        this.config = errorHandler;
        this.errorHandler = errorCollectors2;
    }

    public final void checkCyclicErrors() {
        SharedPreferences prefs = storage.shownScreensPrefs;
        SharedPreferences.Editor editor = prefs.edit();
        // The pending-attempt marker is cleared on every call, whichever branch follows.
        editor.remove(attemptToShow).apply();
        // Tests the count this failure would make. With maxAttempts 3, stored values 0 and 1
        // become 1 and 2, while a stored 2 gives 3 and triggers the cleanup.
        if (prefs.getInt(attemptFailedToShow, 0) + 1 >= config.maxAttempts) {
            if (LogHelper.isLoggable(1)) {
                LogHelper.logAndDispatch(6, tag, "Clean storage because of cyclic errors. Data may be incorrect.");
            }

            // Removing the counter before the cleanup starts means the next failure counts from 1
            // again.
            prefs.edit().remove(attemptFailedToShow).apply();
            SessionCleanupContinuation cleanup = new SessionCleanupContinuation(this, null);
            // Starts the cleanup coroutine on scope with errorHandler passed along; that coroutine
            // reads this guard's logger.
            CoroutineLauncher.launch(scope, errorHandler, cleanup, 2);
        } else {
            // Below the limit, the failure is only recorded as the stored count plus one.
            int failedAttempts = prefs.getInt(attemptFailedToShow, 0) + 1;
            prefs.edit().putInt(attemptFailedToShow, failedAttempts).apply();
        }
    }

    private static final String tag = "DivProCyclicErrorsCatcher";
    private static final String attemptFailedToShow = "attempt_to_show_screen_failed";
    private static final String attemptToShow = "attempt_to_show_screen";
}
