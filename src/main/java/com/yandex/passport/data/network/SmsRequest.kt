package com.yandex.passport.data.network

import com.yandex.passport.data.models.DataEnvironment

/**
 * The params of the call that sends a confirmation code by SMS: the track it belongs to, the
 * phone [number], the UI [language] and [country], the asking app's id, and whether the code
 * signs the user in ([authBySms]) rather than only confirming the phone.
 */
data class SmsRequest(
    val environment: DataEnvironment,
    val trackId: String,
    val number: String?,
    val language: String,
    val country: String?,
    val appId: String,
    val authBySms: Boolean,
)
