/*
 * Hands CookieHelper's lazy property the platform CookieManager singleton on first use.
 */
package com.yandex.passport.sloth

import android.webkit.CookieManager

internal object CookieManagerProvider : () -> CookieManager {
    override fun invoke(): CookieManager =
        CookieManager.getInstance()
}
