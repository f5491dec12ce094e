package com.yandex.passport.common.ui.lang

import java.util.Locale

/** Picks the locale the SDK's screens and web pages are shown in (internal.ui.lang.DefaultLocaleProvider). */
interface UiLanguageProvider {

    /** The locale for the UI and the pages' lang parameter. */
    fun resolveLocale(): Locale

    /** The locale for requests made on the UI's behalf (redirects, logos). */
    fun resolveFallbackLocale(): Locale
}
