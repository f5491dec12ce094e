/*
 * Asks whether a profile exists for a child master token: the request is authorized by the parent
 * token as a Bearer header and carries the child token, client id and a fixed provider.
 */
package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

class DoesProfileExistRequestExecutor(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<DoesProfileExistParams> {
    override suspend fun perform(params: DoesProfileExistParams): Any? = NetworkPayload(
        requestBuilder.buildUrl(params.environment, params.locationId).b as String
    ).apply {
        path = "/1/does_profile_exist_by_token"
        setHeader("Authorization", "Bearer ${params.parentMasterTokenValue}")
        addField("token", params.childMasterTokenValue)
        addField("client_id", params.masterClientId)
        addField("provider", "ya")
        // The response source runs the payload inside apply, before build produces the value that
        // is returned.
        executor.execute(this)
    }.build()
}
