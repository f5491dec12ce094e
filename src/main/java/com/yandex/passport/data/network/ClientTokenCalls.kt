package com.yandex.passport.data.network

/** Sends the client-token call for [request]: the backend's token (t1_2: access token and type), or the failure. */
suspend fun GetClientOrMasterTokenByMasterTokenRequest.perform(request: ClientTokenRequest): Result<t1_2> =
    runCatching { execute(request) as t1_2 }
