package ru.yandex.searchlib.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntents made immutable unless the caller asks for a mutable one, as Android 12 requires. */
public final class PendingIntentHelper {

    private PendingIntentHelper() {
    }

    private static int withImmutability(int flags) {
        return (flags & PendingIntent.FLAG_MUTABLE) != 0 ? flags : flags | PendingIntent.FLAG_IMMUTABLE;
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, withImmutability(flags));
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, withImmutability(flags));
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, withImmutability(flags));
    }
}
