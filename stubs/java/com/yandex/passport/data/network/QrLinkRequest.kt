// Stand-in: the sign-in SDK's QrLinkRequest (the QR sign-in link call), not in the tree; constructed by the DI component, answers failure.
package com.yandex.passport.data.network

import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.data.models.DataEnvironment

class QrLinkRequest {
    /** The call's params: the backend environment. */
    class Params(val environment: DataEnvironment)

    /** The link the backend gives: its track, secret, user code, address, lifetime and status. */
    class Response(
        val trackId: String?,
        val secret: String?,
        val userCode: String?,
        val verificationUrl: String?,
        val expiresIn: Long,
        val status: String?,
    )

    /** Asks for a QR sign-in link: here always a failure, there is no sign-in service. */
    suspend fun collectFlow(params: Params): Result<Response> = Result.failure(MessagePassportException("no sign-in service"))
}
