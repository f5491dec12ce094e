package com.yandex.passport.data.network

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.data.models.DataEnvironment

/**
 * The params of the backend calls made for one signed-in account: its master token, the
 * backend of [environment] at [locationId] (the location its token was issued at), and the
 * call's own [fields] (form fields or query parameters, by the call's kind).
 */
data class AccountRequestParams(
    val environment: DataEnvironment,
    val locationId: Long?,
    val masterToken: MasterToken,
    val fields: Map<String, String?> = emptyMap(),
) {
    /** Prints no token. */
    override fun toString(): String =
        "AccountRequestParams(environment=$environment, locationId=$locationId, fields=${fields.keys})"
}

/**
 * The params of the backend calls made inside one sign-in flow (no account yet): the backend of
 * [environment], the flow's [trackId], and the call's own [fields].
 */
data class TrackRequestParams(
    val environment: DataEnvironment,
    val trackId: String?,
    val fields: Map<String, String?> = emptyMap(),
)
