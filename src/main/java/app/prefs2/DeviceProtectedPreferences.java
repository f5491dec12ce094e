/*
 * SharedPreferences kept in device-protected storage, which Android makes readable before the user
 * first unlocks the device. The constructor moves the named file out of the given context's normal
 * storage into the device-protected area and opens it there. Every interface method then forwards
 * to that file, so reads, edits and change listeners all act on the moved copy.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class DeviceProtectedPreferences implements SharedPreferences {
    public final SharedPreferences delegate;

    public DeviceProtectedPreferences(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        Context contextCreateDeviceProtectedStorageContext = applicationContext.createDeviceProtectedStorageContext();
        // Moving before opening keeps the values written under the old location. The boolean
        // result of the move is not checked, so the file is opened whether or not anything was
        // moved.
        contextCreateDeviceProtectedStorageContext.moveSharedPreferencesFrom(context, str);
        // Mode 0 is Context.MODE_PRIVATE, which keeps the file to this app.
        SharedPreferences sharedPreferences = contextCreateDeviceProtectedStorageContext.getSharedPreferences(str, 0);
        this.delegate = sharedPreferences;
    }

    /** The device-protected file itself (the delegate), as the settings screens read it. */
    public final SharedPreferences getSharedPreferences() {
        return this.delegate;
    }

    @Override
    public final boolean contains(String key) {
        return this.delegate.contains(key);
    }

    @Override
    public final Editor edit() {
        // The editor comes straight from the delegate, so commits and applies write the
        // device-protected file.
        return this.delegate.edit();
    }

    @Override
    public final Map<String, ?> getAll() {
        return this.delegate.getAll();
    }

    @Override
    public final boolean getBoolean(String key, boolean z) {
        return this.delegate.getBoolean(key, z);
    }

    @Override
    public final float getFloat(String key, float f) {
        return this.delegate.getFloat(key, f);
    }

    @Override
    public final int getInt(String key, int i) {
        return this.delegate.getInt(key, i);
    }

    @Override
    public final long getLong(String key, long j) {
        return this.delegate.getLong(key, j);
    }

    @Override
    public final String getString(String key, String str) {
        return this.delegate.getString(key, str);
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> set) {
        return this.delegate.getStringSet(key, set);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
