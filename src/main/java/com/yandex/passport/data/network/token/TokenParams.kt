/*
 * Holds, as one immutable value, the environment, cookie host and cookies, an optional track id, a
 * location id and the client credentials.
 */
package com.yandex.passport.data.network.token

import com.yandex.passport.data.models.DataEnvironment

data class Params(
    val environment: DataEnvironment,
    val cookieHost: String,
    val cookies: String,
    val trackId: String?,
    val locationId: Long,
    val clientId: String,
    val clientSecret: String
)
