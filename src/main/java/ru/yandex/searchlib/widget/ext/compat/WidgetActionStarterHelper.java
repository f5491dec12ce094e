package ru.yandex.searchlib.widget.ext.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import ru.yandex.searchlib.util.AlarmManagerUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PendingIntentHelper;

/**
 * Starts, schedules and cancels widget actions. An action is a broadcast limited to this
 * application's package, so that the widget's own receivers (the widget providers and the
 * widget events receiver) get it and nothing outside the app does.
 */
public final class WidgetActionStarterHelper {

    private static final String TAG = "[SL:WidgetActionStarterHelper]";

    private WidgetActionStarterHelper() {
    }

    private static Intent forApp(final Context context, final Intent intent) {
        final Intent appIntent = new Intent(intent);
        appIntent.setPackage(context.getPackageName());
        return appIntent;
    }

    /** Sends the action now. */
    public static void startAction(final Context context, final String action) {
        startAction(context, new Intent(action));
    }

    /** Sends the intent (its action and extras, e.g. the widget id) now. */
    public static void startAction(final Context context, final Intent intent) {
        if (Log.isEnabled()) {
            Log.d(TAG, "Start " + intent.getAction());
        }
        context.sendBroadcast(forApp(context, intent));
    }

    /**
     * Tells the widget appWidgetId that the configuration screen changed its preferences: the
     * PREFS_CHANGED action with the widget id, the changed keys (changedPrefs: ELEMENTS, LINES,
     * REGION, ...) and the screen's extras (e.g. elementsLineNumber), which WidgetActionHandler
     * reports and redraws the widget by.
     */
    public static void notifyPrefsChanged(final Context context, final int appWidgetId,
                                          final ArrayList<String> changedKeys, final Bundle extras) {
        final Intent intent = new Intent("ru.yandex.searchlib.widget.PREFS_CHANGED");
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putStringArrayListExtra("changedPrefs", changedKeys);
        startAction(context, intent);
    }

    /**
     * One alarm per action: PendingIntent matching ignores extras, so scheduling the same action
     * again replaces the earlier alarm, and cancelAction removes it.
     */
    private static PendingIntent pendingAction(final Context context, final String action) {
        return PendingIntentHelper.getBroadcast(context, 0, forApp(context, new Intent(action)),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static AlarmManager alarmManager(final Context context) {
        return (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
    }

    /** Sends the action after delayMillis. */
    public static void scheduleAction(final Context context, final String action, final long delayMillis) {
        if (Log.isEnabled()) {
            Log.d(TAG, "Schedule " + action + " with delay: " + delayMillis);
        }
        AlarmManagerUtils.setAlarm(alarmManager(context), AlarmManager.RTC,
                System.currentTimeMillis() + delayMillis, pendingAction(context, action));
    }

    /** Cancels an action scheduled by scheduleAction. */
    public static void cancelAction(final Context context, final String action) {
        if (Log.isEnabled()) {
            Log.d(TAG, "Cancel scheduled " + action);
        }
        alarmManager(context).cancel(pendingAction(context, action));
    }
}
