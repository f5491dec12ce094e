package com.yandex.passport.api

import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.UrlOverride
import java.util.Locale

/**
 * What the sign-in screen is opened with through the public API (RouterIntentContract type 2):
 * the host's login properties, turned into the library's own by CommonUtils.toLoginProperties.
 */
interface LoginRequest : ApiLoginProperties {

    /**
     * A sign-in request of a host's login properties ([source]: a LoginPropertiesBuilder's filter, theme and source),
     * the public API's further values at their defaults.
     */
    class Of(source: LoginPropertiesSource) : LoginRequest, LoginPropertiesSource by source {
        override val language: String? = null
        override val brandedShouldNotify: Boolean = false
        override val welcomeEmail: String? = null
        override val neoPhonishEnabled: Boolean = false
        override val phoneVisible: Boolean = false
        override val expectedEnvironment: Environment? = null
        override val expectedUid: Uid? = null
        override val loginSuggestion: String? = null
        override val passportProperties: Any? = null
        override val isAccountIndependent: Boolean = false
        override val uiLocale: Locale? = null
        override val passportUrlOverride: UrlOverride = UrlOverride(emptyMap())
        override val urlsOverride: Map<String, Any?> = emptyMap()
        override val requestedFlavour: String? = null
        override val filterMasterTokens: Boolean = false
        override val browserApp: String? = null
        override val isFromOtpApp: Boolean = false
        override val branding: AccountListBranding? = null
    }
}
