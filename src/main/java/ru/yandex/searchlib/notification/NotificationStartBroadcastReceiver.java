/*
 * Receives the NOTIFICATION_START broadcast and turns its extras into starter Params for this
 * app's own package, then queues a start through NotificationStarterHelper. createStartIntent
 * builds the matching broadcast, addressed to this receiver either in the current app or in
 * another package named by the params. NotificationStarterApi21 uses it to hand an update to
 * another application.
 */
package ru.yandex.searchlib.notification;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class NotificationStartBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        SearchLibInternalCommon.logIntent("NotificationStartBroadcastReceiver", "onReceive", intent);
        // Any other action, or a null intent, is ignored.
        if (intent == null || !"ru.yandex.searchlib.notification.action.NOTIFICATION_START".equals(intent.getAction())) {
            return;
        }

        final NotificationStarter.Params.Builder paramsBuilder
                = new NotificationStarter.Params.Builder();
        // Setting its own package makes the starter treat the request as local, so it is not
        // broadcast onward again.
        paramsBuilder.packageName = context.getPackageName();
        paramsBuilder.updatePreferences =
                intent.getBooleanExtra("update_preferences", false);
        paramsBuilder.forceUpdateNotification =
                intent.getBooleanExtra("force_update_notification", false);

        // immediateRender stays false in the builder, so the request is not marked immediate.
        // fromUI is false.
        NotificationStarterHelper.startWithParams(context.getApplicationContext(),
                paramsBuilder.build(), false);

    }

    static Intent createStartIntent(final Context context, final NotificationStarter.Params params) {
        final boolean differentPackage = params.packageName != null &&
                !params.packageName.equals(context.getPackageName());
        // For another package, the component is named by this class's canonical name inside that
        // package. For the same package, the local class is used.
        final ComponentName component = differentPackage ?
                new ComponentName(params.packageName, NotificationStartBroadcastReceiver.class.getCanonicalName()) :
                new ComponentName(context, NotificationStartBroadcastReceiver.class);

        final Intent broadcastIntent = new Intent("ru.yandex.searchlib.notification.action.NOTIFICATION_START")
                .setComponent(component)
                .putExtra("update_preferences", params.updatePreferences)
                .putExtra("force_update_notification", params.forceUpdateNotification);

        // Android does not deliver implicit broadcasts to apps in the stopped state unless this
        // flag is set.
        if (differentPackage) {
            broadcastIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        return broadcastIntent;
    }
}
