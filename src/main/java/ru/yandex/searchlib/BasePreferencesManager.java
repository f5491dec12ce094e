/*
 * Keeps settings in a preferences store named "default_common_preferences", prefixing every key
 * with two underscores. Values written through this instance are mirrored in an in-memory map, and
 * reads check that map before the store, so a value put here is returned from memory on later
 * reads. Writes and removals update both the store and the map.
 */
package ru.yandex.searchlib;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.util.Log;

public abstract class BasePreferencesManager {

    private final Context context;
    private final CommonPreferences preferences;
    private final Map<String, Object> cache;

    public BasePreferencesManager(Context context, SyncPreferencesStrategy syncPreferencesStrategy) {
        this.context = context;
        preferences = new CommonPreferences(context, "default_common_preferences", syncPreferencesStrategy);
        cache = new HashMap<>();
    }

    /**
     * For example, "enabled" becomes "__enabled"; every public method applies this before touching
     * the store or the cache.
     */
    private static String prefixKey(String key) {
        return "__" + key;
    }

    /**
     * Creates a {@link CommonPreferences} with the default store name.
     */
    public static CommonPreferences createCommonPreferences(Context context) {
        return new CommonPreferences(context,
            "default_common_preferences", SearchLibInternalCommon.getSyncPreferencesStrategy());
    }

    /**
     * Unlike the getters, this asks the store directly and ignores the cache.
     */
    public boolean contains(String key) {
        key = prefixKey(key);
        return preferences.contains(key);
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        key = prefixKey(key);
        if (cache.containsKey(key)) {
            return ((Boolean) cache.get(key)).booleanValue();
        } else {
            return preferences.getBoolean(key, defValue);
        }
    }

    public synchronized String getString(String key) {
        key = prefixKey(key);
        if (cache.containsKey(key)) {
            return (String) cache.get(key);
        } else {
            return preferences.getString(key, null);
        }
    }

    public synchronized void remove(String key) {
        key = prefixKey(key);
        Log.d("yaSearchWidget", "Setting '" + key + "' to remove");
        preferences.edit().remove(key).apply();
        cache.remove(key);
    }

    public synchronized void putBoolean(String key, boolean value) {
        key = prefixKey(key);
        Log.d("yaSearchWidget", "Setting '" + key + "' to value '" + value + "'");
        preferences.edit().putBoolean(key, value).apply();
        cache.put(key, Boolean.valueOf(value));
    }

    /**
     * Asks the store to sync, tagged "PREFERENCES_MANAGER"; the cache is left as it is.
     */
    public void reset() {
        preferences.requestSync("PREFERENCES_MANAGER");
    }
}
