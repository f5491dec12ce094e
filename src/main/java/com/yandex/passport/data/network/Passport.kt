package com.yandex.passport.data.network

import kotlinx.serialization.Serializable

/**
 * flags has no default, so the generated serializer requires it in input.
 */
@Serializable
data class Passport(
    val flags: List<String>
)
