package com.yandex.passport.common.ui.lang

import java.util.Locale

/** Picks the locale the SDK's screens and web pages are shown in (internal.ui.lang.DefaultLocaleProvider). */
interface UiLanguageProvider : UiLanguageProvider3 {

    /** The locale for the UI and the pages' lang parameter. */
    override fun resolveLocale(): Locale

    /** The locale for requests made on the UI's behalf (redirects, logos). */
    override fun resolveFallbackLocale(): Locale
}
