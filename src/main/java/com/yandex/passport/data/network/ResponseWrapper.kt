package com.yandex.passport.data.network

import com.yandex.passport.common.time.TimeUtils

/**
 * Keeps the raw body and its optional eTag alongside the parsed response.
 */
data class ResponseWrapper(
    val body: String,
    val eTag: String?,
    val retrievalTime: TimeUtils,
    val response: GetUserInfoRequest.Response,
)
