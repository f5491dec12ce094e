package com.yandex.passport.common.ui.lang

import java.util.Locale

/**
 * The UI language provider under the name the process component's bindings give it
 * (bindUiLanguageProvider: AuthClientProvider's clients and accounts synchronizer take it so):
 * the same provider as UiLanguageProvider, which extends it, so the one bound instance
 * (DefaultLocaleProvider) is taken under either name.
 */
interface UiLanguageProvider3 {

    /** The locale for the UI and the pages' lang parameter. */
    fun resolveLocale(): Locale

    /** The locale for requests made on the UI's behalf (redirects, logos). */
    fun resolveFallbackLocale(): Locale
}
