/*
 * Base class for posting and cancelling the search bar notification; subclasses build the
 * notification in showNotification. updateNotification is the main entry: it migrates legacy
 * preferences, cancels everything when this app should not show the bar, then starts informer
 * updates and shows the notification. postNotification and cancelNotifications keep
 * BarMarkerService and the connectivity receiver enabled only while a notification is posted. The
 * set of posted notification ids is read from local preferences.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.BasePreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.compat.PreferencesMigration;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.Log;

public abstract class NotificationController {
    private final NotificationPreferences preferences;
    private final ClidManager clidManager;
    private final InformersUpdater informersUpdater;
    private final LocalPreferencesHelper preferencesHelper;
    private final String notificationTag;

    NotificationController(NotificationPreferences preferences,
                           ClidManager clidManager,
                           InformersUpdater informersUpdater,
                           String notificationTag,
                           LocalPreferencesHelper preferencesHelper) {
        this.preferences = preferences;
        this.clidManager = clidManager;
        this.informersUpdater = informersUpdater;
        this.notificationTag = notificationTag;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Creates standard notification controller with default tag
     * @param preferences notification preferences
     * @param clidManager clid manager
     * @param informersUpdater informers updater
     * @param preferencesHelper object which helps to access common preferences
     */
    public NotificationController(NotificationPreferences preferences,
                                  ClidManager clidManager,
                                  InformersUpdater informersUpdater,
                                  LocalPreferencesHelper preferencesHelper) {
        // Delegates with the fixed tag "SEARCHLIB_BAR", the same tag cancelNotifications uses when
        // cancelling.
        this(preferences, clidManager, informersUpdater, "SEARCHLIB_BAR", preferencesHelper);
    }

    /**
     * Builds a notification for status bar and shows or updates it
     *
     * @param context may be an application, not an activity
     */
    protected abstract void showNotification(Context context);

    public void cancelUnneededNotifications(Context context) {
        // An empty keep list means every id recorded as last posted is cancelled.
        Collection<Integer> keep = Collections.emptyList();
        cancelNotifications(context, getActiveNotificationIds(), keep);
    }

    /**
     * Deletes all notification we shown except for the ones in exclude collection
     */
    protected void cancelNotifications(Context context, Collection<Integer> notificationIdsToDelete,
                                       Collection<Integer> notificationIdsToKeep) {
        // removeAll changes notificationIdsToDelete in place, so the caller's collection loses the
        // kept ids.
        notificationIdsToDelete.removeAll(notificationIdsToKeep);
        for (int notificationId : notificationIdsToDelete) {
            try {
                Log.debug("[SL:NotificationController]", context.getPackageName() + " CANCEL notification");

                Context appContext = context.getApplicationContext();
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

                // Each id is cancelled both untagged and with the "SEARCHLIB_BAR" tag, covering
                // notifications posted either way.
                notificationManager.cancel(notificationId);
                notificationManager.cancel("SEARCHLIB_BAR", notificationId);

                // The marker service and connectivity receiver are disabled for every cancelled
                // id. With no ids to delete, they stay as they were.
                ApplicationUtils.setComponentEnabled(appContext, BarMarkerService.class, false);
                NotificationConnectivityBroadcastReceiver.setReceiverEnabled(appContext, false);
            } catch (Exception e) {
                Log.error("[SL:NotificationController]", "", e);
            }
        }
    }

    Set<Integer> getActiveNotificationIds() {
        return preferencesHelper.getPreferences().getLastPostedNotificationIds();
    }

    protected
    LocalPreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    protected void postNotification(Context context, Notification n,
                                    String tag, int id) {
        NotificationManager notificationManager = (NotificationManager)
                context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // A failed notify is only reported; the reboot bookkeeping and component enabling
            // below still run.
            notificationManager.notify(tag, id, n);
        } catch (Exception e) {
            SearchLibInternalCommon.getMetricaLogger()
                    .reportError2("NotificationManager.notify() in NotificationController.showNotification()", e);
        }

        // The session id saved on boot is read and removed, so "draw" is logged at most once per
        // reboot; -1 means no boot session is pending.
        long sessionId = SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences()
                .getLongValue("key_notification_draw_after_reboot_session_id", -1L);
        SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences()
                .removeKey("key_notification_draw_after_reboot_session_id");

        if (sessionId != -1L)
            RebootStatistics.logRebootStep(sessionId, "draw");

        // Enables the marker service and connectivity receiver while a notification is posted;
        // cancelNotifications disables them again.
        ApplicationUtils.setComponentEnabled(context, BarMarkerService.class, true);
        NotificationConnectivityBroadcastReceiver.setReceiverEnabled(context, true);
    }

    void updateNotification(Context context,
                                   final boolean resetOnNightlyCheck,
                                   boolean forceUpdateNotification) {

        try {
            // Migration runs first, so the checks below see the converted preferences.
            migrateNotificationPreferences();

            final ClidManager manager = SearchLibInternalCommon.getClidManager();
            final String packageName = context.getPackageName();
            if (Log.isEnabled()) {
                Log.debug("[SL:NotificationController]", packageName + " process " + manager.getActiveBarApplication());
            }

            if (resetOnNightlyCheck) {
                preferences.resetOnNightlyCheck();
            }

            // When clids are found or this package is not the active bar app, every posted
            // notification is cancelled and nothing is shown.
            if (NotificationStarterHelper.hasClids(context.getApplicationContext())
                    || !SearchLibInternalCommon.getShowBarChecker().isActiveBarApp(packageName)) {
                Log.debug("[SL:NotificationController]", "Notification is not needed. Cancel");
                cancelUnneededNotifications(context);
                return;
            }

            // A forced update cancels the existing notifications, and showNotification below posts
            // them again.
            if (forceUpdateNotification) {
                Log.debug("[SL:NotificationController]", "Notification force update. Cancel");
                cancelUnneededNotifications(context);
            }

            if (SearchLibInternalCommon.isSearchBarDisabled()) {
                Context appContext = context.getApplicationContext();
                String myPackageName = appContext.getPackageName();
                // With the search bar disabled, a broadcast of "<package>.NOTIFICATION_UPDATE" is
                // sent limited to this app's own package.
                Intent intent = new Intent(myPackageName + ".NOTIFICATION_UPDATE")
                        .setPackage(myPackageName);
                context.sendBroadcast(intent);
            }

            // Informer updates start before the notification is built; a failure in either is
            // reported and does not skip the day-use report.
            try {
                Log.debug("[SL:NotificationController]", context.getPackageName() + " SHOW notification");
                informersUpdater.start(context);
                showNotification(context);
            } catch (Exception e) {
                SearchLibInternalCommon.getMetricaLogger()
                        .reportError2("Can't show notification", e);
            }

            SearchLibInternalCommon.reportDayUse();

        } catch (InterruptedException | OutOfMemoryError e) {
            SearchLibInternalCommon.logNonFatal(e);
        }
    }

    void migrateNotificationPreferences() {
        PreferencesMigration migration = new PreferencesMigration(preferences);
        NotificationPreferences.Editor editor = preferences.edit();
        ClidManager clidManager = this.clidManager;
        BasePreferencesManager pm = SearchLibInternalCommon.getPreferencesManager();
        // The legacy "notification-enabled" flag is honoured only if stored: a false value
        // disables the notification with manual install -1, and the key is removed either way, so
        // this branch runs once.
        if (pm.contains("notification-enabled")) {
            // Check the old flag here so as not to lose information about disabled notification
            if (!pm.getBoolean("notification-enabled", true)) {
                editor.setEnabledFromManager(clidManager, false, -1);
            }
            pm.remove("notification-enabled");
        }
        // The remaining migration writes into the same editor, so everything is committed by the
        // single apply below.
        migration.migrate(editor);
        editor.apply();
    }
}
