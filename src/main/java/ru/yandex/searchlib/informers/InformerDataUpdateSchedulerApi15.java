/*
 * Schedules informer updates for older platforms through AlarmManager. Each method uses the same
 * PendingIntent: request code 0 with an update-service intent whose force flag is false. This lets
 * cancel and isScheduled find the alarm that scheduleNext set. updateNow skips the alarm and
 * starts the service directly.
 */
package ru.yandex.searchlib.informers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.AlarmManagerUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.PendingIntentHelper;

class InformerDataUpdateSchedulerApi15 implements InformerDataUpdateScheduler {

    private static final String TAG = "[SL:InformerDataUpdateSchedulerApi15]";

    /**
     * The intent's force extra is always false here. A PendingIntent is matched on the intent's
     * action and component, not on its extras, so all callers resolve to the same one.
     */
    private static PendingIntent createPendingIntent(Context context, int flags) {
        final Intent intent = InformerDataUpdateService.createIntent(context, false);
        return PendingIntentHelper.getService(context, 0, intent, flags);
    }

    @Override
    public final void cancel(final Context context) {
        if (Log.isEnabled()) {
            Log.debug(TAG, "Cancel next update");
        }
        final AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = createPendingIntent(context,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // A null PendingIntent means nothing can be cancelled, so the failure is reported through
        // the library's error logger.
        if (pendingIntent != null) {
            alarm.cancel(pendingIntent);
        } else {
            SearchLibInternalCommon.getMetricaLogger().reportError2("failed_cancel_alarm", null);
            Log.warn(TAG, "Failed to create pending intent for cancel informers update schedule");
        }
    }

    @Override
    public final void updateNow(final Context context, final boolean force) {
        context.startService(InformerDataUpdateService.createIntent(context, force));
    }

    @Override
    public final void scheduleNext(final Context context, boolean force, final long backoffTime) {
        if (Log.isEnabled()) {
            Log.debug(TAG, String.format(Locale.US, "Schedule next update after %d delay", backoffTime));
        }
        // When the reported connection type is 0, the preferences are flagged as waiting for
        // network before the alarm is set.
        if (NetworkUtil.getConnectionType(context) == 0) {
            SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences()
                    .getInformersPreferences().setWaitingForNetwork(true);
        }
        final AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent = createPendingIntent(context,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            // RTC wall-clock alarm at now plus the backoff; for example, a backoff of 60000 fires
            // about one minute later. The force argument does not reach the scheduled intent.
            AlarmManagerUtils.set(
                    alarm,
                    AlarmManager.RTC,
                    System.currentTimeMillis() + backoffTime,
                    pendingIntent);
        } else {
            SearchLibInternalCommon.getMetricaLogger().reportError2("failed_set_alarm", null);
            Log.warn(TAG, "Failed to create pending intent for informers update schedule");
        }
    }

    @Override
    public final boolean isScheduled(final Context context) {
        // FLAG_NO_CREATE returns null instead of creating an intent, so a non-null result means a
        // matching PendingIntent still exists.
        final PendingIntent scheduled = createPendingIntent(context,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_NO_CREATE);
        return scheduled != null;
    }
}
