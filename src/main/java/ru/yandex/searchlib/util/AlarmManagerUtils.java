package ru.yandex.searchlib.util;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class AlarmManagerUtils {

    private AlarmManagerUtils() {
    }

    public static void set(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.set(type, triggerAtMillis, operation);
    }

    public static void setAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        set(alarmManager, type, triggerAtMillis, operation);
    }
}
