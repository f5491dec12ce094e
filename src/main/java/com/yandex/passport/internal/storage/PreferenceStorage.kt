package com.yandex.passport.internal.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's preference storage (the process component's preferenceStorage binding): plain values
 * kept in the SDK's own shared preferences. Names given nowhere in the code: plain ones.
 */
open class PreferenceStorage(context: Context) {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The SDK version that last ran (StorageVersionMigration writes it after its migration step). */
    var version: String?
        get() = preferences.getString(KEY_VERSION, null)
        set(value) {
            preferences.edit().putString(KEY_VERSION, value).apply()
        }

    private companion object {
        const val PREFERENCES_NAME = "passport_preferences"
        const val KEY_VERSION = "sdk_version"
    }
}
