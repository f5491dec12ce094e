package com.yandex.passport.data.network

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.data.models.DataEnvironment

/**
 * The params of the client-token call (GetClientOrMasterTokenByMasterTokenRequest): the master
 * token to exchange in [environment] at [locationId], the client credentials the token is asked
 * for, and the SDK's own client credentials.
 */
data class ClientTokenRequest(
    val environment: DataEnvironment,
    val locationId: Long?,
    val masterToken: MasterToken,
    val clientId: String,
    val clientSecret: String,
    val sdkClientId: String?,
    val sdkClientSecret: String?,
) {
    /** Prints no token or secret. */
    override fun toString(): String =
        "ClientTokenRequest(environment=$environment, locationId=$locationId, clientId=$clientId)"
}
