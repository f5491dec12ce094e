/*
 * Groups two master token values, a client id, an environment and a location id into one value
 * with data-class equality.
 */
package com.yandex.passport.data.network

import com.yandex.passport.data.models.DataEnvironment

data class DoesProfileExistParams(
    val parentMasterTokenValue: String,
    val childMasterTokenValue: String,
    val masterClientId: String,
    val environment: DataEnvironment,
    val locationId: Long
)
