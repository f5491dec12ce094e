package ru.yandex.searchlib.util;

import android.os.PersistableBundle;

/** Booleans in a PersistableBundle, which takes them only from API 22: stored as 0/1 ints. */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static void putBoolean(PersistableBundle bundle, String key, boolean value) {
        bundle.putInt(key, value ? 1 : 0);
    }

    public static boolean getBoolean(PersistableBundle bundle, String key) {
        return bundle != null && bundle.getInt(key, 0) != 0;
    }
}
