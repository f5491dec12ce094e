/*
 * Decides whether the search bar notification should start, and hands the start to the UI thread
 * only when every check passes. The checks run in order: the global bar switch, a throttle held in
 * the static nextUpdateTime, the clid manager's provider state, old clidable packages, and finally
 * the ShowBarChecker verdict for this app's package. A failed check calls
 * NotificationStarterHelper.refreshNotification and returns. The exceptions are the throttle and
 * unknown provider states, which return without refreshing. When the clid manager is not ready, a
 * ClidManagerReadyStateListener is registered so that readiness later restarts the flow with the
 * same params.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidService;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

final class NotificationStarterRunnable implements Runnable {

    /**
     * Minimum gap between two runs that pass the throttle: 15 minutes, which is 900000 ms.
     */
    private static final long updateInterval = TimeUnit.MINUTES.toMillis(15);
    private static final long dayInterval = TimeUnit.DAYS.toMillis(1);

    /**
     * Static, so one throttle window is shared by every instance in the process. The initial 0
     * lets the first run pass.
     */
    private static long nextUpdateTime = 0; // Без синхронизации. В худшем случае будет чуть раньше обновление.

    final Context appContext;
    final NotificationStarter.Params params;

    private final ClidManager clidManager;
    private final ShowBarChecker showBarChecker;
    /**
     * When false, run() skips the throttle check but still pushes nextUpdateTime forward.
     */
    private final boolean checkUpdateTime;

    NotificationStarterRunnable(
            final Context context,
            final NotificationStarter.Params params,
            final ClidManager clidManager,
            final ShowBarChecker showBarChecker,
            final boolean checkUpdateTime) {
        // Only the application context is kept, not the caller's. Both the runnable and the
        // listener it may register can hold it without tying up a shorter-lived context.
        appContext = context.getApplicationContext();
        this.params = params;
        this.clidManager = clidManager;
        this.showBarChecker = showBarChecker;
        this.checkUpdateTime = checkUpdateTime;
    }

    private static boolean hasOldClidablePackages(Context context) {
        return NotificationStarterHelper.hasClids(context);
    }

    @Override
    public void run() {
        try {
            if (!SearchLibInternalCommon.isSearchBarEnabled()) {
                Log.d("[SL:NotificationStarterRunnable]", "Bar is totally disabled. Stop notification");
                NotificationStarterHelper.refreshNotification(appContext);
                return;
            }
            String packageName = appContext.getPackageName();
            if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " MAYBE START NOTIFICATION");
            long now = System.currentTimeMillis();
            boolean updateTimePassed;
            // Example: a run at time t passes and sets nextUpdateTime to t+900000. A checked run
            // at t+60000 is rejected, and one at t+900000 or later passes again. An unchecked run
            // always passes and also restarts the window.
            if (!checkUpdateTime || now >= nextUpdateTime) {
                nextUpdateTime = now + updateInterval;
                updateTimePassed = true;
            } else {
                updateTimePassed = false;
            }
            if (!updateTimePassed) {
                if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " MAYBE START NOTIFICATION: UPDATE_TIME hasn't passed yet");
                return;
            }
            // Only 0, 1 and -1 are handled. Any other state ends the run without refreshing the
            // notification.
            int providerState = clidManager.getProviderState();
            switch (providerState) {
                case 0: // not ready yet
                    if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " MAYBE START NOTIFICATION: CLID MANAGER IS NOT READY");
                    NotificationStarterHelper.refreshNotification(appContext);
                    // The listener removes itself in onReady, so it fires once. The ClidService
                    // update is what should eventually move the manager to ready.
                    clidManager.addReadyStateListener(new ClidManagerReadyStateListener(appContext, params));
                    ClidService.startUpdate(appContext.getApplicationContext());
                    return;
                case 1: // ready
                    if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " MAYBE START NOTIFICATION: CLID MANAGER IS READY");
                    if (hasOldClidablePackages(appContext)) {
                        if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " has old clidable packages, will not show bar");
                        NotificationStarterHelper.refreshNotification(appContext);
                        return;
                    }
                    break;
                case -1: // database error
                    if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " has errors in database, will not show bar");
                    NotificationStarterHelper.refreshNotification(appContext);
                    return;
                default:
                    return;
            }
            // Reached only when the provider is ready and no old clidable packages were found.
            // While the first-time sync flag is set, preferences are flushed once and the flag is
            // cleared, so later runs skip the flush.
            LocalPreferences preferences = SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences();
            if (preferences.isFirstTimeNotificationPreferencesSync()) {
                SearchLibInternalCommon.flushPreferences();
                preferences.setFirstTimeNotificationPreferencesSync(false);
            }
            if (showBarChecker.isActiveBarApp(packageName)) {
                if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " MAYBE START NOTIFICATION: START NOTIFICATION");
                final NotificationStarter notificationStarter = SearchLibInternalCommon.getNotificationStarter();
                // The starter is fetched on the current thread, but start() itself is posted to
                // the UI thread. This method returns before the notification is actually started.
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notificationStarter.start(appContext, params);
                    }
                });
                return;
            }
            if (Log.isEnabled()) Log.print("[SL:NotificationStarterRunnable]", packageName + " MAYBE START NOTIFICATION: EXIT 1");
            NotificationStarterHelper.refreshNotification(appContext);
            return;
        } catch (InterruptedException e) {
            SearchLibInternalCommon.logNonFatal(e);
            return;
        }
    }

    /**
     * One-shot listener. On readiness it unregisters itself from the manager returned by
     * SearchLibInternalCommon, then restarts the notification flow with the saved context and
     * params.
     */
    static final class ClidManagerReadyStateListener implements ClidManager.OnReadyStateListener {

        private final Context context;
        private final NotificationStarter.Params params;

        ClidManagerReadyStateListener(Context context, NotificationStarter.Params params) {
            this.context = context;
            this.params = params;
        }

        @Override
        public void onReady() {
            SearchLibInternalCommon.getClidManager().removeReadyStateListener(this);
            NotificationStarterHelper.startWithParams(context, params, false);
        }
    }
}
