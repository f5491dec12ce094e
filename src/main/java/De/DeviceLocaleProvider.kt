package De

import android.content.res.Resources
import java.util.Locale
import locale.LocaleUtils

/**
 * Supplies the first locale of the system configuration.
 */
object DeviceLocaleProvider : B1.f_2<Locale>, kotlin.jvm.internal.g_2 {
    /**
     * Describes LocaleUtils.getDeviceLocale. Equality and hashing are keyed on this reference.
     */
    override fun b(): Function<*> {
        return kotlin.jvm.internal.j_2(
            0,
            LocaleUtils::class.java,
            "getDeviceLocale",
            "getDeviceLocale()Ljava/util/Locale;",
            0
        )
    }

    /**
     * Any provider exposing the same reference counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is B1.f_2<*> && other is kotlin.jvm.internal.g_2) b() == other.b() else false
    }

    override fun get(): Locale {
        // Only the first locale of the system configuration is used, not the app's own.
        return Resources.getSystem().configuration.locales.get(0)
    }

    override fun hashCode(): Int {
        return b().hashCode()
    }
}
