/*
 * Supplies the device's primary locale to dependency injection by reading the first entry of the
 * system Resources configuration on each get() call. Equality and hashing go through a function
 * reference to LocaleUtils.getDeviceLocale, so two adapters that report the same delegate compare
 * equal and hash alike.
 */
package De

import android.content.res.Resources
import java.util.Locale
import locale.LocaleUtils

/**
 * Supplies the first locale of the system configuration.
 */
object DeviceLocaleProvider : javax.inject.Provider<Locale>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return kotlin.jvm.internal.FunctionReferenceImpl(
            0,
            LocaleUtils::class.java,
            "getDeviceLocale",
            "getDeviceLocale()Ljava/util/Locale;",
            0
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other is javax.inject.Provider<*> && other is kotlin.jvm.internal.FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun get(): Locale {
        // The configuration is read again on every call, so a system language change shows up on
        // the next get().
        return Resources.getSystem().configuration.locales.get(0)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
