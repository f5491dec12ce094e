package com.yandex.passport.common.ui.lang

import java.util.Locale

/** Locales from the language strings the SDK reads (settings, resources, the system configuration). */
object LocaleUtil {

    /** The argument mask of [toLocale] with only the language given. */
    const val DEFAULT_FLAGS = 6

    /**
     * [language] ("en", or a BCP 47 tag such as "en-US") as a Locale; [flags] is the mask of the
     * arguments left at their defaults (country and variant: the tag carries them).
     */
    @JvmStatic
    fun toLocale(flags: Int, language: String): Locale = Locale.forLanguageTag(language.replace('_', '-'))
}
