/*
 * Writes one preference value carried by a broadcast intent into the keyboard's shared
 * preferences. onReceive acts only on the prefs UPDATE action. handleUpdate reads the "type",
 * "pref" and "value" extras and routes them to a typed save helper. Each helper writes through
 * apply(), and the call to takeIn runs after the write.
 */
package ru.yandex.androidkeyboard.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.androidkeyboard.kb_base.preferences.SharedPrefs;

public class DefaultPreferencesUpdateReceiver extends BroadcastReceiver {

    // "type" selects the value kind: i = int, f = float, s = string, b = boolean
    private void handleUpdate(final Context context, final Intent intent) {
        final String type = intent.getStringExtra("type");
        final String pref = intent.getStringExtra("pref");
        // Without both a type and a key nothing is written; a type letter other than the four
        // listed also falls through every branch and writes nothing.
        if (type == null || pref == null) {
            return;
        }

        if ("i".equals(type)) {
            // A missing "value" extra is stored as the default (0, 0f or false) rather than
            // skipped; only the string case skips an absent value.
            saveInt(context, pref, intent.getIntExtra("value", 0));
        } else if ("f".equals(type)) {
            saveFloat(context, pref, intent.getFloatExtra("value", 0));
        } else if ("s".equals(type)) {
            saveString(context, pref, intent.getStringExtra("value"));
        } else if ("b".equals(type)) {
            saveBoolean(context, pref, intent.getBooleanExtra("value", false));
        }
    }

    private void saveFloat(final Context context, final String key, final float value) {
        SharedPrefs.getPreferences(context).edit().putFloat(key, value).apply();
    }

    private void saveInt(final Context context, final String key, final int value) {
        SharedPrefs.getPreferences(context).edit().putInt(key, value).apply();
    }

    private void saveString(final Context context, final String key, final String value) {
        // A null string, such as one from a missing extra, leaves any stored value untouched
        // instead of removing or nulling it.
        if (value == null) {
            return;
        }

        SharedPrefs.getPreferences(context).edit().putString(key, value).apply();
    }

    private void saveBoolean(final Context context, final String key, final boolean value) {
        SharedPrefs.getPreferences(context).edit().putBoolean(key, value).apply();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("ru.yandex.androidkeyboard.prefs.UPDATE".equals(intent.getAction())) {
            // handleUpdate runs first, and apply() updates the in-memory preferences at once while
            // deferring only the disk write.
            handleUpdate(context, intent);
            // The running keyboard's settings store takes the default in (where it holds no value of that name).
            app.keyboard4.DefaultPreferences.takeIn(context.getApplicationContext());
        }
    }
}
