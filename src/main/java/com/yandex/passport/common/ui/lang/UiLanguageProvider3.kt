package com.yandex.passport.common.ui.lang

/**
 * The UI language provider under the name the process component's bindings give it
 * (bindUiLanguageProvider: AuthClientProvider's clients and accounts synchronizer take it so):
 * the same provider, UiLanguageProvider.
 */
interface UiLanguageProvider3 : UiLanguageProvider
