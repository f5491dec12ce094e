/*
 * Restarts the notification once network connectivity returns, and lets other code switch this
 * receiver on and off in the package manager. NotificationController enables the receiver when it
 * posts a notification and disables it when it cancels one.
 */
package ru.yandex.searchlib.notification;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ApplicationUtils;

public class NotificationConnectivityBroadcastReceiver extends BroadcastReceiver {

    /**
     * Toggles the component only if the package manager can find it. Lookup includes disabled
     * components, so an already disabled receiver can still be re-enabled.
     */
    public static void setReceiverEnabled(Context context, boolean enabled) {
        ComponentName componentName = new ComponentName(context, NotificationConnectivityBroadcastReceiver.class);
        PackageManager pm = context.getPackageManager();
        ActivityInfo info = null;
        try {
            info = pm.getReceiverInfo(componentName, PackageManager.GET_DISABLED_COMPONENTS);
        } catch (PackageManager.NameNotFoundException e) {
            //swallow it
        } catch (Exception e) {
            SearchLibInternalCommon.getMetricaLogger()
                    .reportError2("Exception in NotificationConnectivityBroadcastReceiver.setEnabled()", e);
        }
        if (info != null) {
            ApplicationUtils.setComponentEnabled(pm, componentName, enabled);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SearchLibInternalCommon.logIntent("NotificationConnectivityBroadcastReceiver", "onReceive", intent);

        if (intent == null) {
            return;
        }
        // Broadcasts that report a lost connection are ignored; only connected or changed states
        // continue.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        if (noConnectivity) {
            return;
        }
        final NotificationPreferences notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        // A deferred start is requested only while the notification is enabled in preferences.
        if (notificationPreferences.isNotificationEnabled()) {
            NotificationStarterHelper.startDeferred(context);
        }
    }
}
