package com.yandex.passport.api

import com.yandex.passport.internal.Environment
import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.UrlOverride
import java.util.Locale

/**
 * The properties a host application gives the library through its public API, as the library
 * reads them when it turns them into its own (data.network.core.PassportUtils.toLoginProperties,
 * common.util.CommonUtils.toLoginProperties): a login-properties source (its theme, filter and
 * source are those) with the public API's further values.
 */
interface ApiLoginProperties : LoginPropertiesSource {
    val language: String?
    val brandedShouldNotify: Boolean
    val welcomeEmail: String?
    val neoPhonishEnabled: Boolean
    val phoneVisible: Boolean
    val expectedEnvironment: Environment?
    val expectedUid: Uid?
    val loginSuggestion: String?

    /** The nested login properties (a limited LoginPropertiesSource), if any. */
    val passportProperties: Any?
    val isAccountIndependent: Boolean
    val uiLocale: Locale?
    val passportUrlOverride: UrlOverride

    /** The addresses put in place of the library's own, by key; each value is a UrlOverride. */
    val urlsOverride: Map<String, Any?>
    val requestedFlavour: String?
    val filterMasterTokens: Boolean
    val browserApp: String?
    val isFromOtpApp: Boolean
    val branding: AccountListBranding?
}
