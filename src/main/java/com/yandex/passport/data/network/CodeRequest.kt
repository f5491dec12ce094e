package com.yandex.passport.data.network

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.data.models.DataEnvironment

/**
 * The params of the one-time code call (ChallengeClient, as GetCodeUseCase builds them): the
 * account's master token in [environment] at [locationId], the client credentials the code is
 * asked for (none: the backend's default client), and what asked for it ([challengeSource]).
 */
data class CodeRequest(
    val locationId: Long?,
    val masterToken: MasterToken,
    val environment: DataEnvironment,
    val clientId: String?,
    val clientSecret: String?,
    val challengeSource: String,
) {
    /** Prints no token or secret. */
    override fun toString(): String =
        "CodeRequest(environment=$environment, locationId=$locationId, clientId=$clientId, challengeSource=$challengeSource)"
}
