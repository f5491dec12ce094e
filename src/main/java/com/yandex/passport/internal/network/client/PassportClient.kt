package com.yandex.passport.internal.network.client

import app.sync.ResultCallback
import com.yandex.passport.common.analytics.AnalyticsBridge
import com.yandex.passport.common.common.AppInfoProvider
import com.yandex.passport.internal.ClientEnvironment
import com.yandex.passport.internal.analytics.AuthAnalyticsHelper
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.entities.JwtToken
import com.yandex.passport.internal.network.NetworkSettings
import com.yandex.passport.common.network.NetworkPayload
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The legacy backend client of one environment: [callback] (also [api]) builds a call from a
 * request lambda at the environment's backend, [execute] sends it with the shared OkHttp client and
 * hands the answer to the caller's parser. [clientParams] gives the analytics params that the
 * account calls carry, [appInfo] the calling application, [credentials] the client's id and secret.
 */
class PassportClient(
    @JvmField val okHttpClient: OkHttpClient,
    @JvmField val callback: ResultCallback,
    @JvmField val credentials: Credentials,
    @JvmField val settings: NetworkSettings,
    @JvmField val analyticsHelper: AuthAnalyticsHelper,
    @JvmField val clientParams: AnalyticsBridge,
    @JvmField val clientEnvironment: ClientEnvironment,
    @JvmField val appInfo: AppInfoProvider,
) {
    /** The request builder by its other name. */
    @JvmField
    val api: ResultCallback = callback

    /** Sends [request] (blocking the calling thread) and gives what [parser] reads from the answer. */
    fun execute(request: Request, parser: Function1<Response, Any?>): Any? =
        parser(okHttpClient.newCall(request).execute())

    /**
     * A JWT for the login SDK's access [token]: the backend call is authorised by the token and
     * answers the JWT with its lifetime (path and key names are given nowhere: plain).
     */
    fun fetchJwtToken(token: String): JwtToken {
        val request = callback.enqueue { payload: NetworkPayload ->
            payload.path("/1/bundle/auth/jwt/")
            payload.setHeader("Ya-Consumer-Authorization", "OAuth $token")
            payload.addField("client_id", credentials.clientId)
        }
        return execute(request) { response ->
            val json = NetworkSettings.readOkJson(response)
            JwtToken(json.getString("jwt"), json.optLong("expires_in", 0L))
        } as JwtToken
    }
}
