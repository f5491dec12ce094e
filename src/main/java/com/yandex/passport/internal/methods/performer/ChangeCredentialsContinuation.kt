/*
 * Accepts a device authorization by passing the method's uid, code and client id to the
 * performer's accept call and returning that Result.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.WrongServiceOrBrandException
import com.yandex.passport.internal.methods.AcceptDeviceAuthorizationMethod

internal class ChangeCredentialsContinuation(
    private val performer: AcceptDeviceAuthorizationPerformer,
    private val request: AcceptDeviceAuthorizationMethod
) {
    suspend fun run(): Result<String> {
        val uid = request.uidParam.value
        val code = request.codeParam.value
        val clientId = request.clientIdParam.value

        // A failure is rethrown as the helper's mapped exception, so the Result stays failed; a
        // null message gives an empty one.
        return performer.accept(uid, code, clientId).recoverCatching { t ->
            throw performer.tokenResponseHelper.mapException(
                t, wrongService = WrongServiceOrBrandException(t.message ?: "")
            )
        }
    }
}
