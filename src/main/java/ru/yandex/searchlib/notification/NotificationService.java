/*
 * An IntentService that runs each notification update on its worker thread. It reads the
 * update-preferences and force-update flags from each intent and passes them to a freshly created
 * NotificationController. onBind returns null, so it can be started but not bound.
 */
package ru.yandex.searchlib.notification;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;

public class NotificationService extends IntentService {
    private static final String TAG = "[SL:NotificationService]";

    public NotificationService() {
        super(TAG);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.debug(TAG, "Notification service created");
    }

    @Override
    public void onDestroy() {
        Log.debug(TAG, getPackageName() + " ONDESTROY");
        super.onDestroy();
    }

    /**
     * IntentService calls this on its background thread, one intent at a time, and stops itself
     * when the queue is empty.
     */
    @Override
    protected void onHandleIntent(final Intent intent) {
        SearchLibInternalCommon.logIntent("NotificationService", "onHandleIntent", intent);
        if (Log.isEnabled()) {
            Log.debug(TAG, getPackageName() + " NotificationService:OnStart Intent: " + intent);
        }

        final boolean updatePreferences = NotificationIntentHelper.isUpdatePreferences(intent);
        final boolean forceUpdateNotification =
                NotificationIntentHelper.isForceUpdateNotification(intent);

        // A new controller is created for every intent, so no state carries over between updates.
        SearchLibInternalCommon.getBarComponent().createNotificationController()
                .updateNotification(this, updatePreferences, forceUpdateNotification);
    }
}
