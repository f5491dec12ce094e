/*
 * Wraps alarm-clock APIs that differ by Android version: building an intent that shows the alarm
 * list, and checking whether any alarm is scheduled.
 */
package ru.yandex.searchlib.compat;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.text.TextUtils;

public class AlarmCompat {
    public static Intent createShowAlarmsIntent() {
        // Stays null below KitKat (API 19), where ACTION_SHOW_ALARMS is unavailable, so callers
        // must handle null.
        Intent result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection InlinedApi
            result = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        }
        return result;
    }

    /** createShowAlarmsIntent, by the name the widget's clock informer uses (null below KitKat). */
    public static Intent createAlarmIntent() {
        return createShowAlarmsIntent();
    }

    public static boolean hasAlarmSet(final Context context) {
        boolean result;
        // From Lollipop (API 21) the AlarmManager reports the next alarm clock; older versions
        // fall back to the formatted next-alarm system setting, where a null or empty string means
        // no alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            result = alarmManager.getNextAlarmClock() != null;
        } else {
            String nextAlarm = Settings.System.getString(context.getContentResolver(),
                    Settings.System.NEXT_ALARM_FORMATTED);
            result = !TextUtils.isEmpty(nextAlarm);
        }
        return result;

    }
}
