package com.yandex.passport.data.network.core

import kotlinx.serialization.json.JsonBuilder

/**
 * The configuration of the shared Json (Defaults.defaultScope): keys a body has beyond what its
 * class declares are skipped, as every backend body may grow fields.
 */
class DefaultResponseHandler private constructor() : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    companion object {
        @JvmField
        val instance = DefaultResponseHandler()
    }
}
