package com.yandex.passport.internal.properties

import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.UrlOverride
import java.util.Locale

/**
 * The sign-in properties a host application gives through the public API (ApiLoginProperties), in the
 * library's own form: data.network.core.PassportUtils.toLoginProperties copies them over field by
 * field (the nested limited properties become LoginProperties, the address overrides new UrlOverrides).
 * Guess: a plain value holder with exactly the fields that copy names (the first commit names it
 * PassportProperties there, which in this tree is the library's process-wide properties).
 */
data class HostLoginProperties(
    val theme: PassportTheme,
    val filter: Filter,
    val language: String?,
    val source: String?,
    val brandedShouldNotify: Boolean,
    val welcomeEmail: String?,
    val neoPhonishEnabled: Boolean,
    val phoneVisible: Boolean,
    val expectedEnvironment: Environment?,
    val expectedUid: Uid?,
    val loginSuggestion: String?,
    val passportProperties: LoginProperties?,
    val isAccountIndependent: Boolean,
    val uiLocale: Locale?,
    val passportUrlOverride: UrlOverride,
    val urlsOverride: Map<String, UrlOverride>,
    val requestedFlavour: String?,
    val filterMasterTokens: Boolean,
    val browserApp: String?,
    val isFromOtpApp: Boolean,
    val branding: AccountListBranding?,
)
