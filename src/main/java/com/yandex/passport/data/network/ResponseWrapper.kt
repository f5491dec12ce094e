/*
 * Bundles a user info response with its raw body, optional ETag and retrieval time.
 */
package com.yandex.passport.data.network

import com.yandex.passport.common.time.CommonTime

internal data class ResponseWrapper(
    val body: String,
    val eTag: String?,
    val retrievalTime: CommonTime,
    val response: GetUserInfoRequest.Response,
)
