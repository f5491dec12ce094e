package com.yandex.passport.internal.network.client

import android.net.Uri
import com.yandex.passport.common.analytics.AnalyticsBridge
import com.yandex.passport.common.common.AppInfoProvider
import com.yandex.passport.common.ui.lang.UiLanguageProvider3
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.config.StoredValueReader
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.network.NetworkConfig

/**
 * The web auth URLs of one environment: the page that signs an account's session in on the web
 * front from a track (the track the backend issued for the account) and returns to the page the
 * caller asked for. The front's host is the one the backend names, else this environment's front
 * (the hosts per domain are given nowhere: one front, NetworkConfig's).
 */
class AuthClient(
    @JvmField val credentials: Credentials,
    @JvmField val environment: Environment,
    @JvmField val networkConfig: NetworkConfig,
    @JvmField val uiLanguageProvider: UiLanguageProvider3,
    @JvmField val tracker: AnalyticsBridge,
    @JvmField val localeDomainMapper: LocaleDomainMapper,
    @JvmField val appInfo: AppInfoProvider,
    @JvmField val storedValueReader: StoredValueReader,
) {
    /** The web front's base URL of this environment. */
    fun getBaseUrl(): String = networkConfig.getFrontendUrl(environment)

    /** The session sign-in page on [host] (the backend's answer names it) for [uid] and [trackId]. */
    fun buildAuthUrlForHost(uid: Long, trackId: String?, host: String): Uri =
        Uri.Builder().scheme("https").encodedAuthority(host).build().withSession(uid, trackId)

    /**
     * The session sign-in page on this environment's front for [uid] and [trackId]; [tld] is the
     * domain of the user's language, passed on for the front to pick its domain.
     */
    fun buildAuthUrl(uid: Long, trackId: String?, tld: String?): Uri =
        Uri.parse(getBaseUrl()).withSession(uid, trackId).buildUpon()
            .apply { if (tld != null) appendQueryParameter("tld", tld) }
            .build()

    private fun Uri.withSession(uid: Long, trackId: String?): Uri =
        buildUpon().appendEncodedPath("auth/session/")
            .appendQueryParameter("track_id", trackId)
            .appendQueryParameter("uid", uid.toString())
            .build()
}
