/*
 * Static entry points for starting, restarting and cancelling the notification update. Every start
 * path builds Params and queues a NotificationStarterRunnable on the callback executor, together
 * with the clid manager, the show-bar checker and a fromUI flag that only startNow sets. The
 * restart variants all send updatePreferences=false, unlike DEFAULT_PARAMS. refreshNotification
 * instead cancels on the UI thread.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import ru.yandex.common.clid.ClidUtils;
import ru.yandex.common.clid.IncompatibleAppException;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public class NotificationStarterHelper {

    /**
     * Returns true when getUnknownClidPackages lists one or more packages, or when it throws
     * IncompatibleAppException. It returns false only for an empty list.
     */
    public static boolean hasClids(final Context context) {
        final int packagesWithoutClidsCount;

        try {
            packagesWithoutClidsCount = ClidUtils.getUnknownClidPackages(context).size();
        } catch (IncompatibleAppException ignored) {
            return true;
        }

        return packagesWithoutClidsCount > 0;
    }

    /**
     * startNow and startDeferred both use DEFAULT_PARAMS and differ only in the fromUI flag, true
     * here and false in startDeferred.
     */
    public static void startNow(final Context context) {
        startWithParams(context, NotificationStarter.Params.DEFAULT_PARAMS, true);
    }

    public static void startDeferred(final Context context) {
        startWithParams(context, NotificationStarter.Params.DEFAULT_PARAMS, false);
    }

    public static void startWithParams(final Context context, final NotificationStarter.Params params,
                                       final boolean fromUI) {
        SearchLibInternalCommon.getCallbackExecutor().execute(new NotificationStarterRunnable(context, params,
                SearchLibInternalCommon.getClidManager(), SearchLibInternalCommon.getShowBarChecker(), fromUI));
    }

    public static void restartOnSettingChanged(final Context context) {
        restartWithRender(context, false);
    }

    public static void refreshNotification(final Context context) {
        // The application context keeps the queued runnable from holding on to a shorter-lived
        // context.
        final Context appContext = context.getApplicationContext();
        final NotificationStarter starter = SearchLibInternalCommon.getNotificationStarter();
        final NotificationController controller = SearchLibInternalCommon.getBarComponent().createNotificationController();
        // The starter and controller are fetched on the calling thread. The cancellations then run
        // on the UI thread in this order: unneeded notifications, the starter's pending work, then
        // unneeded notifications again.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controller.cancelUnneededNotifications(appContext);
                starter.cancel2(appContext);
                controller.cancelUnneededNotifications(appContext);
            }
        });
    }

    public static void restartForApplication(final Context context, final String application) {
        // A null package is logged and the request dropped, since a null packageName would
        // otherwise mean the caller's own app.
        if (application == null) {
            Log.error("[SL:NotificationStarterHelper]", "APPLICATION TO START NOTIFICATION BAR IS NULL");
            return;
        }

        Log.debug("[SL:NotificationStarterHelper]", "START NOTIFICATION: restartOnSettingChanged (application)");

        final NotificationStarter.Params.Builder builder = new NotificationStarter.Params.Builder();
        // A named package makes NotificationStarterApi21 send the start broadcast to that
        // application.
        builder.packageName = application;
        builder.updatePreferences = false;

        startWithParams(context, builder.build(), false);
    }

    /**
     * With immediateRender true, Params.immediate lets NotificationStarterApi21 run the update on
     * its executor. With false, it schedules a job.
     */
    public static void restartWithRender(final Context context, final boolean immediateRender) {
        Log.debug("[SL:NotificationStarterHelper]", "START NOTIFICATION: restartOnSettingChanged; " +
                "immediateRender: " + String.valueOf(immediateRender));

        final NotificationStarter.Params.Builder builder = new NotificationStarter.Params.Builder();
        builder.immediateRender = immediateRender;
        builder.updatePreferences = false;

        startWithParams(context, builder.build(), false);
    }

    /**
     * Same as restartOnSettingChanged, that is restartWithRender with immediateRender false.
     */
    public static void restart(final Context context) {
        restartOnSettingChanged(context);
    }
}
