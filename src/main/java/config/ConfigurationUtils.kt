package config

import android.content.res.Configuration

/** Reads of the device configuration that the keyboard views make. */
object ConfigurationUtils {

    /** Whether the screen is in landscape orientation. */
    @JvmStatic
    fun isLandscape(configuration: Configuration): Boolean =
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
