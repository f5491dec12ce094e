package com.yandex.passport.sloth.data

/**
 * Where a web card's page is shown: in the card's own web view or in the browser. The web card
 * reports it when it starts (LoadSlothParamsContinuation: WEBVIEW as 2, BROWSER as 1).
 */
enum class VariantType {
    WEBVIEW,
    BROWSER,
}
