/*
 * Carries the environment, track id, code and SMS-auth flag as one value.
 */
package com.yandex.passport.data.network

import com.yandex.passport.data.models.DataEnvironment

data class CodeParams(
    val environment: DataEnvironment,
    val trackId: String,
    val code: String,
    val authBySms: Boolean,
)
