/*
 * Event carrying the access token, token type and expires_in value parsed by OAuthTokenCoroutine.
 */
package com.yandex.passport.sloth

internal data class SlothAuthSdkResult(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long
) : SlothEvent
