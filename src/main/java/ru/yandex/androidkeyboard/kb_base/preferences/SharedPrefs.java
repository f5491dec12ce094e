package ru.yandex.androidkeyboard.kb_base.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The keyboard's own preferences file ("ru.yandex.androidkeyboard_preferences", the package's
 * default preferences), as the settings read and DefaultPreferencesUpdateReceiver writes it.
 */
public final class SharedPrefs {
    private SharedPrefs() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
