/*
 * Builds the web page spec for deleting an account. It assembles a frontend URL under
 * profile/delete with app mode, language, theme, an optional origin and common request parameters,
 * then adds the login URL as retpath. It then exchanges that URL for a session redirect URL
 * through SessionUseCase. loadWebViewUrl relies on getRedirectUrl and returns null when no
 * redirect is obtained. Otherwise it wraps the redirect and the return URL in a ChallengeSpec that
 * has a no-op close listener.
 */
package com.yandex.passport.internal.ui.challenge.delete

import android.net.Uri
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.common.logger.PassportLogger as Logger
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.UrlHelper2
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.NetworkConfig
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.challenge.ChallengeSpec
import com.yandex.passport.internal.ui.util.PassportThemeUtil
import com.yandex.passport.internal.usecase.RedirectUrlParams
import com.yandex.passport.internal.usecase.SessionUseCase

class DeleteWebUrlFactory(
    private val useCase: SessionUseCase,
    private val urlProvider: NetworkConfig,
    private val requestExecutor: ResponseSource,
    private val localeProvider: UiLanguageProvider,
    private val properties: PassportProperties,
) {
    suspend fun loadWebViewUrl(uid: Uid, trackId: Long): ChallengeSpec? {
        val environment = uid.environment
        // The login URL for this track becomes both the retpath sent to the page and the return
        // URL stored in the resulting spec.
        val returnUrl = urlProvider.getLoginUrl(environment, trackId)
        val userOrigin = properties.origin
        val baseUri = Uri.parse(
            PassportUiHelpers.fetchFrontendUrl(urlProvider, environment, trackId),
        ).buildUpon()
            .appendPath("profile")
            .appendPath("delete")
            .appendQueryParameter("mode", "app")
        val locale = localeProvider.resolveLocale()
        val uriBuilder = baseUri.appendQueryParameter("lang", locale.language)
            .appendQueryParameter("theme", PassportThemeUtil.toQueryValue(PassportTheme.FOLLOW_SYSTEM))
        // Origin is added only when it is set and not blank, so a null, empty or whitespace-only
        // origin adds no parameter.
        if (!userOrigin.isNullOrBlank()) {
            uriBuilder.appendQueryParameter("origin", userOrigin)
        }
        requestExecutor.appendCommonParams(uriBuilder)
        val url = uriBuilder.build()
        if (Logger.isEnabled()) {
            Logger.logWithDefaultTag(m = "showWebView url = ${UrlHelper2(url.toString())}")
        }

        // The URL is parsed again so that retpath is appended after all other parameters and after
        // logging, which keeps retpath out of the logged URL.
        val urlWithReturnPath = Uri.parse(url.toString())
            .buildUpon()
            .appendQueryParameter("retpath", returnUrl).build()

        val redirectUrl = getRedirectUrl(urlWithReturnPath.toString(), uid) ?: return null

        val challengeSpec = ChallengeSpec(redirectUrl, returnUrl, 1)
        val closeListeners = challengeSpec.onClose.listeners
        // This guard keeps the shared no-op listener from being registered twice on the same spec.
        if (!closeListeners.contains(IgnoreBooleanResult)) {
            closeListeners.add(IgnoreBooleanResult)
        }
        return challengeSpec
    }

    suspend fun getRedirectUrl(url: String, uid: Uid?): UrlHelper2? {
        if (uid == null) return null

        val locale = localeProvider.resolveFallbackLocale()
        val initialRedirectUrl = useCase(RedirectUrlParams(uid, locale, url))

        // A failed request yields no redirect URL
        val resultData = initialRedirectUrl.getOrNull()
        return resultData
    }
}
