/*
 * Runnable with two unrelated jobs, chosen by the constructor used. Opcode 0 passes a Recognition
 * and its isFinal flag to the recognizer listener's q method. Opcode 1 records that the proxy
 * notification setting was initialized, sets or clears the NotificationManager delegate, and then
 * reports completion through the callback.
 */
package app.jallezo;

import app.dispatch2.ArrayField;
import app.settings.compat.SettingsUtils;
import app.tasks.Callback;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import ru.yandex.speechkit.Recognition;

// Either delivers a recognition result to the listener or applies the proxy notification setting.
public final class ProxyNotificationSetup implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object extra;
    /**
     * For opcode 0 this is the isFinal flag of the result; for opcode 1 it is whether the delegate
     * should be enabled.
     */
    public final boolean enabled;

    public ProxyNotificationSetup(OfflineRecognizer offlineRecognizer, Recognition recognition, boolean isFinal) {
        this.opcode = 0;
        this.target = offlineRecognizer;
        this.extra = recognition;
        this.enabled = isFinal;
    }

    public ProxyNotificationSetup(Context context, boolean enable, Callback callback) {
        this.opcode = 1;
        this.target = context;
        this.enabled = enable;
        this.extra = callback;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((OfflineRecognizer) this.target).listener.q((Recognition) this.extra, this.enabled);
                break;
            default:
                Context context = (Context) this.target;
                Callback callback = (Callback) this.extra;
                try {
                    // Only the app itself may change the setting.
                    boolean z = Binder.getCallingUid() == context.getApplicationInfo().uid;
                    if (z) {
                        SharedPreferences.Editor editor = SettingsUtils.getPreferences(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // Enabling always sets the delegate. Disabling clears it only when the
                        // current delegate is one specific package, so a delegate set to any other
                        // package stays in place.
                        if (this.enabled) {
                            ArrayField.enableDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            ArrayField.clearDelegate(notificationManager);
                        }
                    } else {
                        context.getPackageName();
                    }
                } finally {
                    // Runs in finally, so onDone(null) is called even when the uid check fails or
                    // a step throws.
                    callback.onDone(null);
                }
                break;
        }
    }
}
