/*
 * Decides on the library executor whether the notification bar service should run, then starts or
 * stops it. Every public entry builds a NotificationService intent and calls maybeStartService,
 * which runs maybeStartServiceSync in the background. That method checks bar availability, a
 * 15-minute throttle kept in a static field, the clid manager state, installed clidable apps,
 * rival settings and the bar preference. When the clid manager is not ready, the service is
 * stopped and a listener runs the check again once the manager reports ready.
 */
package ru.yandex.searchlib.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.ClidException;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidService;
import ru.yandex.common.clid.ClidUtils;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.SearchLibSettings;
import ru.yandex.searchlib.state.NotificationState;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.util.SearchLog;

public class NotificationServiceStarter {
    public static final String TAG = "SearchLib:NotificationServiceStarter";
    public static final long UPDATE_TIME = TimeUnit.MINUTES.toMillis(15);
    /**
     * Earliest time in milliseconds for the next throttled start. It is shared by all calls and
     * kept only in memory, and it starts at 0, so the first timed check passes.
     */
    private static long sAllowedNotificationTime = 0;

    public static void maybeStartService(final Context context, final Intent intent, final boolean timeCheck) {
        SearchLibSettings.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    maybeStartServiceSync(context, intent, timeCheck);
                } catch (InterruptedException e) {
                    SearchLibSettings.logError(e);
                }
            }
        });
    }

    /* package */ static void maybeStartServiceSync(final Context context, final Intent intent, boolean timecheck) throws InterruptedException {
        if (!SearchLibSettings.isBarAvailable()) {
            SearchLog.info(TAG, "Bar is totally disabled. Stop service");
            stopService(context);
            return;
        }

        // Validate that service should work at this moment of time
        final NotificationPreferences preferences = SearchLibSettings.getNotificationPreferences();
        final ClidManager clidManager = SearchLibSettings.getClidManager();

        final String packageName = context.getPackageName();
        SearchLog.debug(TAG, packageName + " MAYBE START SERVICE");
        long currentTime = System.currentTimeMillis();

        // Do not restart service until specific amount of time hasn't been passed
        if (timecheck && (currentTime < sAllowedNotificationTime)) {
            SearchLog.debug(TAG, packageName + " MAYBE START SERVICE: UPDATE_TIME hasn't passed yet");
            return;
        }
        // set earliest date when notification update can be made
        sAllowedNotificationTime = currentTime + UPDATE_TIME;

        // Only states -1, 0 and 1 are handled; any other value leaves the switch without starting
        // or stopping the service.
        switch (clidManager.getState()) {
            case -1:
                SearchLog.debug(TAG, packageName + " has errors in database, will not show bar");
                stopService(context);
                break;
            case 0:
                SearchLog.debug(TAG, packageName + " MAYBE START SERVICE: CLID MANAGER IS NOT READY");

                stopService(context);
                // initialize clid manager; the listener repeats the check once it is ready
                clidManager.addReadyStateListener(new ClidManagerReadyStateListener(context, intent));
                ClidService.start(context.getApplicationContext());
                break;
            case 1:
                SearchLog.debug(TAG, packageName + " MAYBE START SERVICE: CLID MANAGER IS READY");

                // Finding any clidable app, or hitting a ClidException while looking, keeps the
                // bar off.
                if (hasIncompatibleClidableApps(context)) {
                    SearchLog.debug(TAG, packageName + " has old clidable packages, will not show bar");
                    stopService(context);
                    return;
                }

                final NotificationState state = SearchLibSettings.getNotificationStateHolder().get();
                // A pending update resets the bar state once and clears the flag, so later runs
                // skip the reset.
                if (state.isUpdateRequired()) {
                    SearchLibSettings.resetBarState();
                    state.setUpdateRequired(false);
                }
                // When rival checking is active, only the package that the clid manager names may
                // run the bar; every other package stops its service here.
                if ((!SearchLibSettings.isRivalCheckIgnored() &&
                        SearchLibSettings.getRivalSettings().shouldCheckOnRivalApplications()) &&
                        !packageName.equals(clidManager.getClidPackageName())) {
                    SearchLog.debug(TAG, packageName + " MAYBE START SERVICE: EXIT 1");
                    stopService(context);
                    return;
                } else if (preferences.isBarEnabled()) {
                    SearchLog.debug(TAG, packageName + " MAYBE START SERVICE: START SERVICE");
                    // Only the start itself is posted to the UI thread; all the checks above ran
                    // on the executor.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            context.startService(intent);
                        }
                    });
                    return;
                } else {
                    SearchLog.debug(TAG, packageName + " MAYBE START SERVICE: EXIT 2");
                    stopService(context);
                    return;
                }
        }
    }

    public static boolean hasIncompatibleClidableApps(Context context) {
        try {
            return ClidUtils.getClidableApps(context).size() > 0;
        } catch (ClidException ignored) {
        }
        // Reached only on ClidException, so a failed lookup counts as incompatible.
        return true;
    }

    public static void maybeStartService(Context context) {
        final Intent intent = new Intent(context.getApplicationContext(), NotificationService.class);
        // Both the intent and the executor task hold the application context rather than the
        // caller's context.
        maybeStartService(context.getApplicationContext(), intent, true);
    }

    public static void maybeUpdateInformers(Context context) {
        // Untimed, so informer updates bypass the 15-minute throttle.
        maybeStartService(context, new Intent(context, NotificationService.class), false);
    }

    public static void updateBar(Context context) {
        restartOnSettingChanged(context);
    }

    public static void restartOnSettingChanged(Context context) {
        SearchLog.debug(TAG, "START SERVICE: restartOnSettingChanged");
        final Intent intent = new Intent(context, NotificationService.class);
        // Restarts after a settings change skip the throttle and pass "update_preferences" as
        // false to the service.
        intent.putExtra("update_preferences", false);
        maybeStartService(context, intent, false);
    }

    public static void restartOnSettingChanged(Context context, String clid) {
        if (clid == null) {
            SearchLog.error(TAG, "APPLICATION TO START NOTIFICATION BAR IS NULL");
        } else {
            // The clid string is used as the target package name for NotificationService;
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent match a package that is in the stopped
            // state.
            final Intent intent = new Intent().setComponent(new ComponentName(clid, NotificationService.class.getCanonicalName())).setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent.putExtra("update_preferences", false);
            SearchLog.debug(TAG, "START SERVICE: restartOnSettingChanged (application)");
            maybeStartService(context.getApplicationContext(), intent, false);
        }
    }

    public static void stopService(Context context) {
        SearchLibSettings.onServiceStopped(context);
        // The bar's notifications are cancelled on every stop path, even when the service was never
        // started.
        SearchLibInternalCommon.getBarComponent().createNotificationController().cancelUnneededNotifications(context);
        // ALWAYS try stop service
        Intent servIntent = new Intent(context, NotificationService.class);
        context.stopService(servIntent);
    }

    private static class ClidManagerReadyStateListener implements ClidManager.ReadyStateListener {
        private final Context mContext;
        private final Intent mIntent;

        ClidManagerReadyStateListener(Context context, Intent intent) {
            mContext = context;
            mIntent = intent;
        }

        @Override
        public void onReadyState() {
            // Untimed because the call that registered this listener already moved the throttle
            // mark; a timed check here would be dropped for 15 minutes.
            maybeStartService(mContext, mIntent, false);
            // Removing itself makes the listener fire only once per registration.
            SearchLibSettings.getClidManager().removeReadyStateListener(this);
        }
    }
}
