/*
 * Starts a notification update by starting NotificationService with an intent that carries the
 * params, and cancels by stopping that service. Params.immediate is not consulted. Any exception
 * from startService or stopService is logged and swallowed, so callers never see a failure.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.util.Log;

final class NotificationStarterApi15 implements NotificationStarter {

    private static final String TAG = "[SL:NotifStarterApi15]";

    @Override
    public final void start(final Context context, final Params params) {
        final Intent intent = NotificationIntentHelper.createStartIntent(context, NotificationService.class,
                params.packageName, params.updatePreferences, params.forceUpdateNotification);

        Log.debug(TAG, "Start notification update immediately");

        try {
            // Android can refuse a service start, for example from a background app on newer
            // releases. The catch keeps that from reaching the caller.
            context.startService(intent);
        } catch (final Exception e) {
            Log.errorWithException(TAG, "", e);
        }
    }

    @Override
    public final String getId() {
        return "intent_service";
    }

    @Override
    public final void cancel2(final Context context) {
        final Intent intent = NotificationIntentHelper.createStopIntent(context,
                NotificationService.class);
        Log.debug(TAG, "Cancel notification");

        try {
            context.stopService(intent);
        } catch (Exception e) {
            Log.errorWithException(TAG, "", e);
        }
    }
}
