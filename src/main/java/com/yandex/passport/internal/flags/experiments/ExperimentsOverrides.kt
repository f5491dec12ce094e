package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.content.SharedPreferences

/**
 * The flags overridden on this device (a debug setting of the host app), kept in the SDK's own
 * shared preferences by flag key. The file name is given nowhere in the code: a plain one.
 */
open class ExperimentsOverrides(context: Context) {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The keys of the overridden flags. */
    val names: Set<String>
        get() = preferences.all.keys

    private companion object {
        const val PREFERENCES_NAME = "passport_experiments_overrides"
    }
}

/** The overrides under the name the locator's binding builds them by (ServiceProvider 25). */
class ExperimentFlags(context: Context) : ExperimentsOverrides(context)
