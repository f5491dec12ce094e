package com.yandex.passport.internal.helper

import com.yandex.passport.internal.properties.PassportProperties
import java.util.Locale

/**
 * The language the SDK shows its screens and asks the backend in. The properties the host app
 * gives here name no preferred language, so it is the device's.
 */
class LocaleHelper(@JvmField val properties: PassportProperties) {

    /** The language's ISO code (for example "en"). */
    fun getLanguage(): String = Locale.getDefault().language
}
