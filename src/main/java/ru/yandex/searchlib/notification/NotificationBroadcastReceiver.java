/*
 * Reacts to system broadcasts by restarting the notification through NotificationStarterHelper
 * with parameters chosen per action. Only locale changes and boot completion lead to a start; any
 * other action returns early. A locale change invalidates cached informer data and asks the start
 * to update preferences. Boot completion records a reboot session id that
 * NotificationController.postNotification later consumes to log the "draw" step.
 */
package ru.yandex.searchlib.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.InformersDataPreferences;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.Utils;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SearchLibInternalCommon.logIntent("NotificationBroadcastReceiver", "onReceive", intent);
        String packageName = context.getPackageName();
        Log.debug("[SL:NotificationBroadcastReceiver]", packageName + " onReceive");
        // A null intent or an empty action is logged and ignored without starting anything.
        if (intent == null) {
            Log.verbose("[SL:NotificationBroadcastReceiver]", "null intent");
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Log.verbose("[SL:NotificationBroadcastReceiver]", "empty action");
            return;
        }

        Log.debug("[SL:NotificationBroadcastReceiver]", packageName + " RECEIVE ACTION: " + action);
        NotificationStarter.Params params;
        switch (action) {
            case Intent.ACTION_LOCALE_CHANGED: {
                Log.debug("[SL:NotificationBroadcastReceiver]", "Locale changed: new locale – " +
                        Utils.getCurrentLocale(context).getLanguage());
                InformersDataPreferences informersDataPreferences = SearchLibInternalCommon
                        .getLocalPreferencesHelper().getPreferences().getInformersPreferences();
                // Cached informer data is in the old language, so it is marked invalid for the
                // next update.
                informersDataPreferences.setDataInvalid(true);
                // The scheduled update is reset only on a Wi-Fi connection while the search bar is
                // disabled.
                if (NetworkUtil.getConnectionType(context) == ConnectivityManager.TYPE_WIFI &&
                        SearchLibInternalCommon.isSearchBarDisabled()) {
                    informersDataPreferences.resetScheduledUpdate();
                }

                NotificationStarter.Params.Builder paramsBuilder = new NotificationStarter.Params.Builder();
                // updatePreferences reaches NotificationController.updateNotification as
                // resetOnNightlyCheck when the start goes through NotificationJobService.
                paramsBuilder.updatePreferences = true;
                params = paramsBuilder.build();
                break;
            }
            case Intent.ACTION_BOOT_COMPLETED: {
                Log.debug("[SL:NotificationBroadcastReceiver]", packageName + " " + action);
                // One timestamp serves both as the reboot step time and as the session id, so the
                // later "draw" step can be matched to this reboot.
                long currentTimeMillis = System.currentTimeMillis();
                RebootStatistics.logRebootStep(currentTimeMillis, "reboot");
                SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences()
                        .putLong("key_notification_draw_after_reboot_session_id",
                                currentTimeMillis);
                NotificationStarter.Params.Builder paramsBuilder = new NotificationStarter.Params.Builder();
                // The notification is forcibly re-posted after boot only when the notification
                // config enables immediate rendering.
                paramsBuilder.forceUpdateNotification =
                        SearchLibInternalCommon.getNotificationConfig().isImmediateRenderEnabled();
                params = paramsBuilder.build();
                break;
            }
            default: {
                // Unhandled actions return here, so startWithParams below only runs for the two
                // cases above.
                return;
            }
        }

        NotificationStarterHelper.startWithParams(context, params, false);
    }
}
