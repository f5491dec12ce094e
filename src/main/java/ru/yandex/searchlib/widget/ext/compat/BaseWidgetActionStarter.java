/*
 * Schedules and cancels delayed broadcasts for widget actions through AlarmManager. Each intent is
 * copied and aimed at WidgetExtEventsReceiver, then wrapped in a broadcast PendingIntent with
 * request code 0 and FLAG_UPDATE_CURRENT. Because PendingIntents match on action, data, type,
 * class and categories but not on extras, cancelScheduled with an intent of the same action
 * cancels what scheduleWithDelay set. Subclasses supply only the log tag.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.AlarmManagerUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PendingIntentHelper;
import ru.yandex.searchlib.widget.ext.WidgetExtEventsReceiver;

public abstract class BaseWidgetActionStarter implements WidgetActionStarter {

    private final String logTag;

    protected BaseWidgetActionStarter(final String logTag) {
        this.logTag = logTag;
    }

    /**
     * Copies the intent before setting its target class, so the caller's intent keeps its original
     * component.
     */
    static Intent createIntentForClass(final Context context, final Intent intent,
                                       final Class<?> clazz) {
        final Intent intentForClass = new Intent(intent);
        intentForClass.setClass(context, clazz);
        return intentForClass;
    }

    private static AlarmManager getAlarmManager(final Context context) {
        return (AlarmManager) context.getApplicationContext()
                  .getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent createPendingIntent(final Context context, final Intent intent) {
        return PendingIntentHelper.getBroadcast(context,
                0,
                createIntentForClass(context, intent, WidgetExtEventsReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void cancelInformersUpdateCancelled(final Context context) {
        // The intent carries only the action, which is enough to match the alarm scheduled with
        // that action.
        cancelScheduled(context, new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED"));
    }

    @Override
    public final void cancelScheduled(final Context context, final Intent intent) {
        if (Log.isEnabled()) {
            Log.d(logTag, "Cancel scheduled " + intent.getAction());
        }
        final AlarmManager alarmManager = getAlarmManager(context);
        alarmManager.cancel(createPendingIntent(context, intent));
    }

    @Override
    public final void scheduleWithDelay(final Context context, final Intent intent, final long delay) {
        // Scheduling again with a matching intent replaces the earlier alarm for that
        // PendingIntent rather than adding a second one.
        final PendingIntent pendingIntent = createPendingIntent(context, intent);

        // The requested delay goes through the shared delay calculator, and its result is added to
        // the current wall-clock time.
        final long realDelay = SearchLibInternalCommon.getDelayCalculator().getRealDelay(delay);

        if (Log.isEnabled()) {
            Log.d(logTag, "Schedule " + intent.getAction() + " with REAL DELAY: " + realDelay);
        }
        final AlarmManager alarmManager = getAlarmManager(context);

        // RTC fires on wall-clock time without waking the device, so a sleeping device delivers
        // the broadcast only once it wakes.
        AlarmManagerUtils.setAlarm(alarmManager,
                AlarmManager.RTC,
                System.currentTimeMillis() + realDelay,
                pendingIntent);
    }
}
